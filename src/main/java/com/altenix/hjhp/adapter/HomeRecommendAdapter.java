/*
 * Shows one static recommendation header in a vlayout page. The caller's layout helper is returned
 * for placement, main_home_recommend is inflated once per holder, and there is no data to bind.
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

public class HomeRecommendAdapter extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    public HomeRecommendAdapter(Context context, @NonNull LayoutHelper layoutHelper){
        // Defaults to full-width, wrap-content params before delegating to the three-argument
        // constructor.
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public HomeRecommendAdapter(Context context, @NonNull LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams){
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVlayoutHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.main_home_recommend,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always a single header row.
        return 1;
    }
}
