/*
 * Binds a second-hand market banner row with an icon, a title and a description, and its "look"
 * button opens the flea-market list. It extends the shared base adapter but reports a fixed item
 * count of one.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeNeighborBean;
import com.altenix.hjhp.ui.neighborhood.FleaAty;

import java.util.List;

public class HomeNeighborAdapter extends BaseVLayoutAdapter<HomeNeighborBean> {
    /**
     * Needs a BaseActivity; any other context fails the cast in the constructor.
     */
    private BaseActivity activity;

    public HomeNeighborAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<HomeNeighborBean> list) {
        super(context, layoutHelper, itemLayoutId, list);
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final HomeNeighborBean item) {
        holder.setImageByUrl(R.id.sdv_neighbor_icon, item.getIcon());
        holder.setTextViewText(R.id.tv_neighbor_title, item.getTitle1());
        holder.setTextViewText(R.id.tv_neighbor_describe, item.getTitle2());
        holder.getView(R.id.tv_neighbor_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FleaAty is opened without extras.
                activity.startActivity(FleaAty.class, null);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Overrides the base count, so the section shows one row whatever the size of the list.
        return 1;
    }
}
