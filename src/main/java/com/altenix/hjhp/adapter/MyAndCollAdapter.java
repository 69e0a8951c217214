/*
 * Binds each community post into a list row: the author's avatar, nickname, project name, time,
 * message count, tag and profile text, followed by a nine-grid of the post's show images.
 * BaseQuickAdapter calls convert for each row it binds, and the image grid gets a new adapter
 * built from the item's URL list on every bind, so a recycled row shows only the current post's
 * images.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.Community;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的帖子
 * 我的收藏 帖子列表adapter
 */

public class MyAndCollAdapter extends BaseQuickAdapter<Community.DatasBean, BaseViewHolder> {

    public MyAndCollAdapter(@LayoutRes int layoutResId, @Nullable List<Community.DatasBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Community.DatasBean item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_icon);
        simpleDraweeView.setImageURI(item.getA_head_img());
        // The tag text is wrapped in hash marks, so a class name of abc is shown as #abc#.
        helper.setText(R.id.tv_name,item.getA_nickname())
                .setText(R.id.tv_address,item.getProject_name())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_comment,item.getMessage_count())
                .setText(R.id.tv_tag,"#"+item.getCla_name()+"#")
                .setText(R.id.tv_content,item.getA_profile());
        NineGridView nineGridView = helper.getView(R.id.nineGrid);

        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imageDetails = item.getA_show_imgs();

        // A null image list leaves imageInfo empty, so the grid is given an adapter with no
        // images.
        if(imageDetails!=null){
            for(String imageDetail : imageDetails){
                ImageInfo info = new ImageInfo();
                // The same URL serves as both the thumbnail and the full-size preview image.
                info.setThumbnailUrl(imageDetail);
                info.setBigImageUrl(imageDetail);
                imageInfo.add(info);
            }
        }
        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext,imageInfo){

        };
        nineGridView.setAdapter(adapter

        );
    }

}
