/*
 * Binds recommended goods cards that show a thumbnail, name, price and sales count, and a tap
 * opens the goods details screen with the item's goods_id. Beans from the base adapter's list
 * reach convert, and navigation goes through the BaseActivity that the context is cast to.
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
import com.altenix.hjhp.bean.HomeRecommendItemBean;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;

import java.util.List;

/**
 * 图片+上标题+下花费
 *
 */

public class HomeRecommendItemAdapter extends BaseVLayoutAdapter<HomeRecommendItemBean> {
    private BaseActivity activity;

    public HomeRecommendItemAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<HomeRecommendItemBean> list) {
        super(context, layoutHelper, itemLayoutId, list);
        // Throws ClassCastException if the context is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final HomeRecommendItemBean item) {
        holder.setImageByUrl(R.id.sdv_recommend_icon, item.getGoods_thumb());
        holder.setTextViewText(R.id.tv_recommend_title, item.getGoods_name());
        // The price gets a yuan prefix, so 9.9 becomes "¥9.9".
        holder.setTextViewText(R.id.tv_recommend_price, "¥" + item.getGoods_price());
        // The sale count is followed by "人购买" ("people bought"), so a count of 12 shows as
        // "12人购买".
        holder.setTextViewText(R.id.tv_recommend_buyCount, item.getGoods_sale_num() + "人购买");

        // The whole card is the click target. The extra uses the key goods_id, unlike the "id" key
        // that the other detail screens here receive.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getGoods_id());
                activity.startActivity(GoodsDatailsAty.class, bundle);
            }
        });

    }

}
