/*
 * Renders each collected goods entry as a row: the goods thumbnail is loaded and title, subtitle,
 * price and sales count are filled through chained setText calls on the view holder.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsCollectionList;

import java.util.List;

public class GoodsCollectionListAdapter extends BaseQuickAdapter<GoodsCollectionList,BaseViewHolder>{
  public GoodsCollectionListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsCollectionList> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsCollectionList item) {
    SimpleDraweeView pic=helper.getView(R.id.imgv_pic);
    pic.setImageURI(item.getGoods_thumb());
    // Price gets a ￥ prefix and the sale count a buyers suffix, so a price of 12.5 with 30 sales
    // shows ￥12.5 and 30人购买.
    helper.setText(R.id.tv_title,item.getGoods_name())
        .setText(R.id.tv_house_info,item.getGoods_subtitle())
        .setText(R.id.tv_house_address,"￥"+item.getGoods_price())
        .setText(R.id.tv_num,item.getGoods_sale_num()+"人购买");
  }
}
