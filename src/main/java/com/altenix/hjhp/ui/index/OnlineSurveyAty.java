/*
 * Lists online surveys for the current user and project, with pull-to-refresh. initData wires an
 * adapter over a shared list, the refresh layout with this activity as its handler, an item click
 * and an empty view. requestData and onRefreshBegin send the same request with code 0. onSuccess
 * refills the list, and both onSuccess and onError end the refresh state.
 */
package com.altenix.hjhp.ui.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.SurveyAdapter;
import com.altenix.hjhp.bean.SurveyInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnlineSurveyAty extends BaseAty implements PtrHandler {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private List<SurveyInfo> list;
    private SurveyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "在线调查");
        list = new ArrayList<>();
        adapter = new SurveyAdapter(R.layout.item_online_survey, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout is initialised before this activity becomes its handler, so a pull calls
        // checkCanDoRefresh and onRefreshBegin below.
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in goes to LoginAty with no extras. Otherwise the
                // clicked survey's id travels under the key "id", which OnlineSurveyDetailsAty
                // reads in initData.
                if (!UserManger.isLogin()) {
                    startActivity(LoginAty.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(OnlineSurveyDetailsAty.class, bundle);
                }
            }
        });
        //设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        // The adapter shows this view when the list holds no surveys, e.g. when the server returns
        // an empty array.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Vipuser().onlineResearch(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared and refilled in place, then handed to setNewData.
                // refreshComplete runs whether the request came from requestData or from a pull.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, SurveyInfo.class));
                adapter.setNewData(list);
                ptrLayout.refreshComplete();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Ending the refresh on failure too means a failed pull does not leave the layout
        // refreshing.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only when the list is at its top and cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Same call as requestData but without showLoadingContent; the result arrives through
        // onSuccess with code 0.
        new Vipuser().onlineResearch(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }
}
