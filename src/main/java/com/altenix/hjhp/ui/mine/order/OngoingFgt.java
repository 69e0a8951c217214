package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HomemakingAdapter;
import com.altenix.hjhp.bean.SelOtherOrders;
import com.altenix.hjhp.http.Homemark;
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
 * 家政订单 of the "o_type" argument; a row opens HomemakingDatailAty. Reply 0 is the first page,
 * 1 a further page.
 */
public class OngoingFgt extends BaseFgt implements PtrHandler, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private HomemakingAdapter mAdapter;
    private String oType;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_reash_layout;
    }

    @Override
    public void initData() {
        oType = getArguments().getString("o_type");
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomemakingAdapter(R.layout.item_homemaking, new ArrayList<SelOtherOrders>());
        mAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Homemark().selOtherOrders(UserManger.getU_id(), oType, (page + 1) + "", OngoingFgt.this, 1);
            }
        }, mRecyclerView);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        onUserVisible();
    }

    @Override
    public void onUserVisible() {
        new Homemark().selOtherOrders(UserManger.getU_id(), oType, "1", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            page = 1;
            mAdapter.setNewData(AppJsonUtil.getArrayList(result, SelOtherOrders.class));
            mAdapter.setEnableLoadMore(true);
            ptrLayout.refreshComplete();
        } else if (what == 1) {
            List<SelOtherOrders> data = AppJsonUtil.getArrayList(result, SelOtherOrders.class);
            if (data.isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                page++;
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            }
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("orders_number", mAdapter.getItem(position).getOrders_number());
        startActivity(HomemakingDatailAty.class, bundle);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onUserVisible();
    }
}
