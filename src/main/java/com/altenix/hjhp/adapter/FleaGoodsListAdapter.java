/*
 * Binds FleaAndCommunity posts the same way as the flea market list: author avatar, nickname,
 * project, time, view count, yen-prefixed price and description, then a nine-cell image grid. Each
 * URL serves as both thumbnail and large image. The grid's click-preview adapter is recreated on
 * every bind with the base adapter's context.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.FleaAndCommunity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FleaGoodsListAdapter extends BaseQuickAdapter<FleaAndCommunity, BaseViewHolder> {
    public FleaGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<FleaAndCommunity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FleaAndCommunity item) {
        SimpleDraweeView pot = (SimpleDraweeView) helper.getView(R.id.sdv_portrait);
        // The avatar loads straight from the head image URL string through the Fresco view.
        pot.setImageURI(item.getA_head_img());
        helper.setText(R.id.txt_name, item.getA_nickname())
                .setText(R.id.txt_address, item.getProject_name())
                .setText(R.id.txt_time, item.getCreate_time())
                .setText(R.id.txt_see, item.getA_see_num())
                .setText(R.id.txt_price, "￥" + item.getA_price())
                .setText(R.id.txt_profile, item.getA_profile());


        NineGridView nineGridView = (NineGridView) helper.getView(R.id.nineGrid);
        // A new list on each bind keeps images from a recycled row out of this one.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imgDetales = item.getA_show_imgs();
        // With no image list, the grid receives an empty list.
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
