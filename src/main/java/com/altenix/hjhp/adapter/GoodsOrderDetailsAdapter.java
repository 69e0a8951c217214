/*
 * Shows an order's goods grouped by shop: each outer row holds a shop header and a nested
 * RecyclerView whose inner adapter lists that shop's child goods. Tapping the shop header opens
 * ShopsAty with the shop id in a bundle. Navigation goes through the startActivity(Class, Bundle)
 * of the BaseActivity passed in.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsOrderDetailsBean;
import com.altenix.hjhp.ui.mall.ShopsAty;

import java.util.List;

public class GoodsOrderDetailsAdapter extends BaseQuickAdapter<GoodsOrderDetailsBean.GoodsBean, BaseViewHolder> {
  private BaseActivity mContext;
  private GoodsOrderDetailsListAdapter mAdapter;

  public GoodsOrderDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsOrderDetailsBean.GoodsBean> data, Context context) {
    super(layoutResId, data);
    // The cast throws ClassCastException unless the caller passes a BaseActivity.
    mContext = (BaseActivity) context;

  }

  @Override
  protected void convert(BaseViewHolder helper, final GoodsOrderDetailsBean.GoodsBean item) {
    SimpleDraweeView imgv_head = helper.getView(R.id.imgv_head);
    imgv_head.setImageURI(item.getShop_avatar());
    helper.setText(R.id.tv_shop_name, item.getShop_name());
    // A new layout manager and inner adapter are made on every bind, so a recycled row never keeps
    // the previous shop's goods; mAdapter only holds the adapter of the row bound last.
    RecyclerView recyclerView = helper.getView(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter = new GoodsOrderDetailsListAdapter(R.layout.item_sub_mall_order, item.getChild());
    recyclerView.setAdapter(mAdapter);
    LinearLayout shopsName = helper.getView(R.id.ll_shops_name);
    shopsName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle=new Bundle();
        bundle.putString("shop_id",item.getShop_id());
        mContext.startActivity(ShopsAty.class,bundle);
      }
    });

  }

  class GoodsOrderDetailsListAdapter extends BaseQuickAdapter<GoodsOrderDetailsBean.GoodsBean.ChildBean, BaseViewHolder> {
    public GoodsOrderDetailsListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsOrderDetailsBean.GoodsBean.ChildBean> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailsBean.GoodsBean.ChildBean item) {
      // Each child line shows name, spec, price with a ￥ prefix and quantity after a count label,
      // so buy_num 2 reads 数量x2.
      helper.setText(R.id.tv_title, item.getGoods_name())
          .setText(R.id.tv_spec, item.getSpec_name())
          .setText(R.id.tv_price, "￥" + item.getShop_price())
          .setText(R.id.tv_sum, "数量x" + item.getBuy_num());
      SimpleDraweeView head = helper.getView(R.id.imgv_head);
      head.setImageURI(item.getGoods_thumb());
    }
  }
}
