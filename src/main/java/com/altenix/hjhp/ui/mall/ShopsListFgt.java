package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ShopsListAdapter;
import com.altenix.hjhp.bean.ShopsListBean;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The shops of one category (argument "cat_id", "keyword" optional), with pull-to-refresh and
 * load-more; a tap opens the shop. Code 0 replaces the list from page 1, code 1 appends.
 */
public class ShopsListFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private String cat_id = "";
    private String keyword = "";
    private int page = 1;
    private ShopsListAdapter mAdapter;
    private List<ShopsListBean.ShoplistBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    @Override
    public void initData() {
        cat_id = getArguments().getString("cat_id");
        keyword = getArguments().getString("keyword", "");
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        mAdapter = new ShopsListAdapter(R.layout.item_shops_list, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Mall().shoplist(UserManger.getXiaoquInfo().getProject_id(), (page + 1) + "", cat_id, keyword, ShopsListFgt.this, 1);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", list.get(position).getShop_id());
                startActivity(ShopsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Mall().shoplist(UserManger.getXiaoquInfo().getProject_id(), "1", cat_id, keyword, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        List<ShopsListBean.ShoplistBean> data = AppJsonUtil.getObject(result, ShopsListBean.class).getShoplist();
        if (what == 0) {
            list.clear();
            list.addAll(data);
            mAdapter.setNewData(list);
            page = 1;
            ptrLayout.refreshComplete();
            mAdapter.setEnableLoadMore(true);
        } else if (what == 1) {
            if (data.size() > 0) {
                page++;
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Mall().shoplist(UserManger.getXiaoquInfo().getProject_id(), "1", cat_id, keyword, this, 0);
    }
}
