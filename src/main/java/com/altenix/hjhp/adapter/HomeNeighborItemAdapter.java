/*
 * Binds second-hand listing cards with an image URL, a recommendation title and a price prefixed
 * with a yuan sign. A tap on the card area opens that listing's details. The row's listener
 * captures each bean's id and passes it to FleaDetailsAty as the "id" extra. The context must be a
 * BaseActivity.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeNeighborItemBean;
import com.altenix.hjhp.ui.neighborhood.FleaDetailsAty;

import java.util.List;

public class HomeNeighborItemAdapter extends BaseVLayoutAdapter<HomeNeighborItemBean> {
    private BaseActivity activity;

    public HomeNeighborItemAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<HomeNeighborItemBean> list) {
        super(context, layoutHelper, itemLayoutId, list);
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final HomeNeighborItemBean item) {
        holder.setImageByUrl(R.id.sdv_neighbor_grid_icon, item.getA_show_imgs());
        holder.setTextViewText(R.id.tv_neighbor_grid_title, item.getRecom_title());
        // The price is concatenated unchanged after the sign, so a price of 25 shows as "¥25".
        holder.setTextViewText(R.id.tv_neighbor_grid_pirce, "¥" + item.getA_price());
        // The layout must have a RelativeLayout with id rl_item, because that container is the
        // click target rather than the whole convert view.
        RelativeLayout RlItem = holder.getView(R.id.rl_item);
        RlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", item.getId());
                activity.startActivity(FleaDetailsAty.class, mBundle);
            }
        });
    }
}
