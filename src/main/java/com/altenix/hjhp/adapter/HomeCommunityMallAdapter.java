/*
 * Renders each community-mall goods entry as a VLayout cell with thumbnail, mark, name and price,
 * and makes the whole cell open that goods' detail page.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeCommunityMallBean;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;

import java.util.List;

/**
 * 社区商城
 */

public class HomeCommunityMallAdapter extends BaseVLayoutAdapter<HomeCommunityMallBean> {
  private BaseActivity activity;

  public HomeCommunityMallAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<HomeCommunityMallBean> list) {
    super(context, layoutHelper, itemLayoutId, list);
    // The context must be a BaseActivity, since the click handler navigates through its
    // startActivity(Class, Bundle); any other Context fails this cast.
    activity = (BaseActivity) context;
  }

  @Override
  public void convert(BaseVlayoutHolder holder, HomeCommunityMallBean item) {
    holder.setImageByUrl(R.id.sdv_neighbor_grid_icon, item.getGoods_thumb());
    holder.setTextViewText(R.id.tv_mark, item.getMark());
    holder.setTextViewText(R.id.tv_neighbor_grid_title, item.getGoods_name());
    // Price is shown with a yen sign prefix, so 9.9 becomes ¥9.9.
    holder.setTextViewText(R.id.tv_neighbor_grid_pirce, "¥" + item.getGoods_price());
    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        // item is captured when the cell is bound, so a tap opens the goods_id of the item bound
        // to that cell last.
        bundle.putString("goods_id", item.getGoods_id());
        activity.startActivity(GoodsDatailsAty.class, bundle);
      }
    });


  }


}
