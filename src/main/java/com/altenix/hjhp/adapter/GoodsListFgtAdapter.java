/*
 * Binds goods-list entries to rows with thumbnail, name, subtitle, price and sale count, each
 * written by its own setText call on the holder.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsListInfo;

import java.util.List;

public class GoodsListFgtAdapter extends BaseQuickAdapter<GoodsListInfo.GoodslistBean, BaseViewHolder> {
  public GoodsListFgtAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListInfo.GoodslistBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsListInfo.GoodslistBean item) {
    SimpleDraweeView imgvPic = helper.getView(R.id.imgv_pic);
    imgvPic.setImageURI(item.getGoods_thumb());
    helper.setText(R.id.tv_title, item.getGoods_name());
    helper.setText(R.id.tv_house_info, item.getGoods_subtitle());
    // The view ids tv_house_info and tv_house_address carry the subtitle and the price here; the
    // price gets a ￥ prefix.
    helper.setText(R.id.tv_house_address, "￥" + item.getGoods_price());
    // Concatenation always yields text, so a sale count of 0 shows as 0人购买.
    helper.setText(R.id.tv_num, item.getGoods_sale_num() + "人购买");
  }
}
