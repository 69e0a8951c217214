package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.InteractivityAdapter;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.http.Interaction;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 邻里圈 category page: the posts of the "cla_name" category ("is_hot" as CommunityFgt's page),
 * read from key "datas"; what 0 is page 1, what 1 a further page. A post opens its details.
 */
public class CommunityTagFgt extends BaseFgt implements PtrHandler, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private InteractivityAdapter mAdapter;
    private int page;
    private String cla_name;
    private String is_hot;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getArguments() != null) {
            cla_name = getArguments().getString("cla_name", "");
            is_hot = getArguments().getString("is_hot", "");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comminity_news_fgt;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        mAdapter = new InteractivityAdapter(R.layout.item_interactivity, null, getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1.0F))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Interaction().index(is_hot, cla_name, (page + 1) + "", UserManger.getU_id(), CommunityTagFgt.this, 1);
                mAdapter.setLoadMoreView(new CustomLoadMoreView());
            }
        }, mRecyclerView);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        onRefreshBegin(ptrLayout);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        List<Community.DatasBean> data = JSON.parseArray(AppJsonUtil.getString(result, "datas"), Community.DatasBean.class);
        if (what == 0) {
            mAdapter.setNewData(data);
            page = 1;
            ptrLayout.refreshComplete();
            mAdapter.setEnableLoadMore(true);
        } else if (data.size() > 0) {
            mAdapter.addData(data);
            page += 1;
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Community.DatasBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("user_id", item.getUser_id());
        startActivity(CommunityPostDetailsAty.class, bundle);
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
        new Interaction().index(is_hot, cla_name, "1", UserManger.getU_id(), this, 0);
    }
}
