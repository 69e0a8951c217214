/*
 * Adds a single clickable text row to a vlayout page that opens the house buy-and-rent screen. The
 * supplied layout helper positions the section, and the row is inflated from a generic text
 * layout. Binding only attaches a click listener that starts BuyAndRentHouseAty with type set to
 * 1. The context must be a BaseActivity.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;

public class HomeLookMoreAdapter extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private BaseActivity activity;

    public HomeLookMoreAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        // Throws ClassCastException if the context is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The text shown comes from the layout itself; nothing is set at bind time.
        return new BaseVlayoutHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.textview_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {
        // The listener sits on the whole row, so a tap anywhere on it navigates.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same type=1 extra as the rental tab in HomeFlagAdapter, so both routes
                // open the screen with the same argument.
                bundle.putInt("type", 1);
                activity.startActivity(BuyAndRentHouseAty.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This section always has exactly one row.
        return 1;
    }
}
