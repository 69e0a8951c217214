/*
 * One vlayout section holding a horizontal news strip. Its single row reuses the housekeeping row
 * layout and fills that row's RecyclerView with a HomeNewsAdapter over the given news list. The
 * caller supplies the layout helper, and each bind rebuilds the inner layout manager and adapter.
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
import com.altenix.hjhp.bean.IndexNewsBean;

import java.util.List;

/**
 * Vlayout  社区新闻
 */

public class HomeNewsItemAdapter extends DelegateAdapter.Adapter<BaseVlayoutHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<IndexNewsBean> list;
    public HomeNewsItemAdapter(Context context, LayoutHelper layoutHelper,List<IndexNewsBean> list){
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
        // Uses the same container layout as HomeLiveItemAdapter; only the inner adapter differs.
        return new BaseVlayoutHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.main_home_livehome_item,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, int position) {
        // Relies on the recycler_view id being present in the inflated layout; if the view is
        // missing, the next call throws.
        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each card inflates main_home_news_item, and the same list object is handed to the inner
        // adapter.
        HomeNewsAdapter childAdapter = new HomeNewsAdapter(R.layout.main_home_news_item,list,mContext);
        recyclerView.setAdapter(childAdapter);

    }

    @Override
    public int getItemCount() {
        // One row, with all news items scrolling inside it.
        return 1;
    }
}
