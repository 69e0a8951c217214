/*
 * Provides one vlayout section whose single row hosts a nested horizontal RecyclerView of
 * housekeeping service cards. The outer adapter holds the child bean list. On each bind it gives
 * the inner RecyclerView a fresh horizontal LinearLayoutManager and a new HomeLiveItemChildAdapter
 * over that list. The inner adapter draws the cards and handles taps, so this class only arranges
 * the container.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeLiveChildBean;

import java.util.List;

/**
 * Vlayout  家政服务横向列表
 */

public class HomeLiveItemAdapter extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Passed by reference to each child adapter created in onBindViewHolder.
     */
    private List<HomeLiveChildBean> list;

    public HomeLiveItemAdapter(Context context, LayoutHelper layoutHelper, List<HomeLiveChildBean> list) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.list = list;
        new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must contain a RecyclerView with id recycler_view, because
        // onBindViewHolder looks it up and casts it.
        return new BaseVlayoutHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.main_home_livehome_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recycler_view);
        // A new layout manager and a new child adapter are created on every bind, so the inner
        // list starts again from its first card after each rebind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        HomeLiveItemChildAdapter childAdapter = new HomeLiveItemChildAdapter(mContext, list);
        recyclerView.setAdapter(childAdapter);

    }

    @Override
    public int getItemCount() {
        // The count is always one row, because the whole horizontal list lives inside that single
        // row whatever the list size.
        return 1;
    }
}
