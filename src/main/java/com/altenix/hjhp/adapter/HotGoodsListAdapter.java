/*
 * Binds each mall goods item to a row with thumbnail, name, subtitle, price and sales count; the
 * view ids carry house names but hold goods fields.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallInfo;

import java.util.List;

public class HotGoodsListAdapter extends BaseQuickAdapter<MallInfo.GoodsBean, BaseViewHolder> {


    public HotGoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<MallInfo.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallInfo.GoodsBean item) {
        SimpleDraweeView img = helper.getView(R.id.imgv_pic);
        img.setImageURI(item.getGoods_thumb());
        // The price gets a "￥" prefix and the sales count the suffix "人购买", so a price of 19.9 and
        // 120 sales show "￥19.9" and "120人购买".
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_house_info, item.getGoods_subtitle())
                .setText(R.id.tv_house_address, "￥" + item.getGoods_price())
                .setText(R.id.tv_num, item.getGoods_sale_num() + "人购买");
    }
}
