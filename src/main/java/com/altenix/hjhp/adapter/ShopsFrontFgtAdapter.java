/*
 * Binds the goods shown on a shop's front page. Each row shows the thumbnail, name, subtitle,
 * price and sales count of one GoodsBean.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ShopInfo;

import java.util.List;

/**
 * 名称： 商城主页面Fragment 适配器<br>
 */
public class ShopsFrontFgtAdapter extends BaseQuickAdapter<ShopInfo.GoodsBean,BaseViewHolder> {

    public ShopsFrontFgtAdapter(@LayoutRes int layoutResId, @Nullable List<ShopInfo.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo.GoodsBean item) {

        SimpleDraweeView imgv_pic=helper.getView(R.id.imgv_pic);
        // The thumbnail loads from the goods_thumb URL string.
        imgv_pic.setImageURI(item.getGoods_thumb());
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_house_info, item.getGoods_subtitle());
        // The price is shown with the yuan sign in tv_house_address, so 25.00 displays as ￥25.00.
        helper.setText(R.id.tv_house_address, "￥" + item.getGoods_price());
        // The sales count is followed by a buyers label, so 12 displays as 12人购买.
        helper.setText(R.id.tv_num, item.getGoods_sale_num()+"人购买");

    }


}
