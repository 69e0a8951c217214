/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and paging. Request code 0
 * loads page 1, from requestData or a pull, and replaces the list. Request code 1 asks for page +
 * 1 when the list scrolls to its end and appends the result. page advances only when a code-1
 * response has goods.
 */
package com.altenix.hjhp.ui.live;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.LiveGridAdapter;
import com.altenix.hjhp.bean.LifeHomeIndex;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 到家商品列表界面
 */

public class CommodityListFgt extends BaseFgt implements PtrHandler, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private LiveGridAdapter mAdapter;
    /**
     * Rows shown by the adapter; onItemClick reads a goods id from it by position.
     */
    private List<LifeHomeIndex.GoodsBean> list;
    /**
     * Category sent with every request; it stays empty when no arguments were given.
     */
    private String cla_name="";
    /**
     * Last page loaded; a code-0 response resets it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.commodity_list_fgt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before the super call, and stays empty when the fragment has no arguments.
        if (getArguments() != null) {
            cla_name = getArguments().getString("cla_name", ""); //分类名
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        mAdapter = new LiveGridAdapter(R.layout.item_live_info_grid, list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setBackgroundColor(0xFFffffff);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view,
                null);
        // Shown while the list has no rows.
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Generaltrade generaltrade = new Generaltrade();
                // Asks for the page after the last one loaded, for example "3" when page is 2.
                // Code 1 routes the reply to the append branch.
                generaltrade.index(UserManger.getXiaoquInfo().getCity_id(), cla_name, (page + 1) + "", CommodityListFgt.this, 1);
            }
        }, recyclerView);
        recyclerView.setHasFixedSize(true);
        // The list is still empty here, so it cannot fill the screen and load-more stays off until
        // a page-1 response re-enables it.
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        Generaltrade generaltrade = new Generaltrade();
        generaltrade.index(UserManger.getXiaoquInfo().getCity_id(), cla_name, "1", this, 0);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the pull spinner for either request code. page is untouched, so the next load-more
        // asks for the same page again.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the grid is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Generaltrade generaltrade = new Generaltrade();
        // Same request as requestData, without the loading dialog.
        generaltrade.index(UserManger.getXiaoquInfo().getCity_id(), cla_name, "1", this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Page 1 replaces everything already shown.
            list.clear();
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "goods"), LifeHomeIndex.GoodsBean.class));
            mAdapter.setNewData(list);
            page = 1;
            ptrLayout.refreshComplete();
            // Re-enables paging, which loadMoreEnd or the not-full-page check may have switched
            // off.
            mAdapter.setEnableLoadMore(true);
        } else if (what == 1) {
            List<LifeHomeIndex.GoodsBean> goodsBeens = JSON.parseArray(AppJsonUtil.getString(result, "goods"), LifeHomeIndex.GoodsBean.class);
            // An empty page marks the end: the footer stops loading and, because isLoadEndGone
            // returns true, disappears.
            if (goodsBeens.size() > 0) {    //有数据
                mAdapter.addData(goodsBeens);
                page++;
                mAdapter.loadMoreComplete();
            } else {           //没数据了
                mAdapter.loadMoreEnd();
            }
        }

        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Positions index list directly, so it must hold the same rows the adapter shows.
        bundle.putString("g_id", list.get(position).getId());
        startActivity(CurrencyGoodsDetailsAty.class, bundle);
    }

    /**
     * Footer for load-more, with loading and failure views but no end view: getLoadEndViewId
     * returns 0 and isLoadEndGone hides it.
     */
    public final class CustomLoadMoreView extends LoadMoreView {

        @Override
        public int getLayoutId() {
            return R.layout.view_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return 0;
        }

        @Override
        public boolean isLoadEndGone() {
            return true;
        }
    }

}
