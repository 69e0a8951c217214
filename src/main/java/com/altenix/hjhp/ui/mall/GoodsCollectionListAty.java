package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsCollectionListAdapter;
import com.altenix.hjhp.bean.GoodsCollectionList;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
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
 * 商品收藏: the goods the user collected. Code 0 replaces the list from page 1, code 1 appends the
 * next page; a tap opens the goods.
 */
public class GoodsCollectionListAty extends BaseAty implements PtrHandler {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private GoodsCollectionListAdapter mAdapter;
    private List<GoodsCollectionList> list;
    private int page = 1;
    boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商品收藏");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        mAdapter = new GoodsCollectionListAdapter(R.layout.item_hot_goods, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Mall().collectionList(UserManger.getU_id(), (page + 1) + "", UserManger.getXiaoquInfo().getProject_id(), GoodsCollectionListAty.this, 1);
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", list.get(position).getGoods_id());
                startActivity(GoodsDatailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().collectionList(UserManger.getU_id(), "1", UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a goods page the list is reloaded, since the goods may have been uncollected there.
        if (isResume) {
            new Mall().collectionList(UserManger.getU_id(), "1", UserManger.getXiaoquInfo().getProject_id(), this, 0);
        }
        isResume = true;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, GoodsCollectionList.class));
            mAdapter.setNewData(list);
            page = 1;
            ptrLayout.refreshComplete();
            mAdapter.setEnableLoadMore(true);
        } else if (what == 1) {
            List<GoodsCollectionList> data = AppJsonUtil.getArrayList(result, GoodsCollectionList.class);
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
        new Mall().collectionList(UserManger.getU_id(), "1", UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }
}
