/*
 * Supplies a single gray divider row as one section of a vlayout DelegateAdapter page. The layout
 * helper passed in is returned from onCreateLayoutHelper so the virtual layout manager can place
 * this section. onCreateViewHolder inflates the divider layout, and binding does nothing because
 * the row carries no data.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVlayoutHolder;

/**
 * Vlayout  间隔线
 */

public class HomeDividerAdapter extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    public HomeDividerAdapter(Context context, @NonNull LayoutHelper layoutHelper){
        // Convenience constructor that defaults the layout params to full parent width and
        // wrap-content height, then delegates to the three-argument constructor.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public HomeDividerAdapter(Context context, @NonNull LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams){
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returned unchanged, so the caller decides how this section is positioned on the page.
        return mLayoutHelper;
    }

    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVlayoutHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.divider_gray_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so this section is always exactly one divider with no data
        // behind it.
        return 1;
    }
}
