/*
 * Binds community posts into list rows: avatar, nickname, project name, time, message count, a tag
 * wrapped in # marks, profile text, and a nine-grid of pictures. Each picture URL becomes one grid
 * entry, used as both the thumbnail and the full-size image. On every bind the grid gets a fresh
 * click adapter built with the stored context.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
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

public class InteractivityAdapter extends BaseQuickAdapter<Community.DatasBean, BaseViewHolder> {

    /**
     * Context handed to each grid click adapter; it is kept from the constructor because the row
     * binding has no other source for it.
     */
    private Context mContext;

    public InteractivityAdapter(@LayoutRes int layoutResId, @Nullable List<Community.DatasBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Community.DatasBean item) {

        SimpleDraweeView portrait = helper.getView(R.id.iv_icon);
        portrait.setImageURI(item.getA_head_img());

        helper.setText(R.id.tv_name, item.getA_nickname())
                .setText(R.id.tv_address, item.getProject_name())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_comment, item.getMessage_count())
                .setText(R.id.tv_tag, "#" + item.getCla_name() + "#")
                .setText(R.id.tv_content, item.getA_profile());

        NineGridView nineGridView = helper.getView(R.id.nineGrid);

        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imageDetails = item.getA_show_imgs();
        // A null picture list leaves the info list empty, so the grid gets an adapter with no
        // images.
        if (imageDetails != null) {
            for (String imageDetail : imageDetails) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imageDetail);
                info.setBigImageUrl(imageDetail);
                imageInfo.add(info);
            }
        }

        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo) {
        });
    }
}
