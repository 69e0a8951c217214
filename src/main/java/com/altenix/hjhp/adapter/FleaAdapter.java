/*
 * Binds second-hand market posts: author avatar and nickname, project, time, view count, price and
 * description, plus a nine-cell image grid. Each image URL becomes an ImageInfo entry that uses
 * the same URL for thumbnail and large image. A click-preview grid adapter is rebuilt on every
 * bind.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.FleaListBean;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FleaAdapter extends BaseQuickAdapter<FleaListBean, BaseViewHolder> {
    private List<FleaListBean> mList = new ArrayList<>();
    /**
     * Context given to the constructor. It hides the base adapter's mContext field, so convert
     * hands this one to the grid adapter.
     */
    private Context mContext;

    public FleaAdapter(@LayoutRes int layoutResId, @Nullable List<FleaListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mList = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FleaListBean item) {
        SimpleDraweeView pot = (SimpleDraweeView) helper.getView(R.id.sdv_portrait);
        pot.setImageURI(item.getA_head_img());
        // The price text carries a full-width yen sign prefix.
        helper.setText(R.id.txt_name, item.getA_nickname())
                .setText(R.id.txt_address, item.getProject_name())
                .setText(R.id.txt_time, item.getCreate_time())
                .setText(R.id.txt_see, item.getA_see_num())
                .setText(R.id.txt_price, "￥" + item.getA_price())
                .setText(R.id.txt_profile, item.getA_profile());

        NineGridView nineGridView = (NineGridView) helper.getView(R.id.nineGrid);
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imgDetales = item.getA_show_imgs();
        // A null image list leaves the grid with no images.
        if (imgDetales != null) {
            for (String url : imgDetales) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        }
        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo) {});
    }
}
