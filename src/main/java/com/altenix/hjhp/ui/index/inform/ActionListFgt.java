/*
 * Shows a pull-to-refresh, load-more list of community activities; tapping a row opens its detail
 * page. getData sends the request with what 0 for a first page or a refresh, or what 1 for
 * load-more. onSuccess replaces the list on what 0 and appends on what 1. The page counter is
 * reset on a refresh and increased after an append, and refreshComplete is called on a what-0
 * success or on any error.
 */
package com.altenix.hjhp.ui.index.inform;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ActionAdapter;
import com.altenix.hjhp.bean.ActionInfo;
import com.altenix.hjhp.http.NbdAct;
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

public class ActionListFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private List<ActionInfo> list;
    private ActionAdapter adapter;
    /**
     * Number of the last page loaded; load-more asks for page+1, and the counter only changes in
     * onSuccess.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    @Override
    public void initData() {
        // PtrInitHelper sets up the refresh header; this fragment is the PtrHandler, so
        // onRefreshBegin and checkCanDoRefresh drive refreshing.
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new ActionAdapter(R.layout.item_action_layout, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page+1);
            }
        }, recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActionInfo actionInfo= (ActionInfo) adapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("detail_id",actionInfo.getActivity_id());
                // Type "2" and the activity id are the extras ActionDetailsAty reads for its
                // detail request.
                bundle.putString("type","2");
                startActivity(ActionDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        getData(1);
    }

    /**
     * The page value only chooses the what code: 1 gives what 0 (replace), and any other value
     * gives what 1 (append). The request itself carries only the project id.
     */
    public void getData(int page) {
        if (page==1){
            new NbdAct().getActivityList(UserManger.getXiaoquInfo().getProject_id(), this, 0);
        }else {
            new NbdAct().getActivityList(UserManger.getXiaoquInfo().getProject_id(), this, 1);
        }

    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the refresh header whatever the what code, so a failed request does not leave it
        // spinning.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the RecyclerView is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getData(1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // On a reload, the list is cleared and refilled in place, page goes back to 1, and
        // load-more is enabled again after any earlier loadMoreEnd.
        if (what==0){
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result,ActionInfo.class));
            adapter.setNewData(list);
            page=1;
            ptrLayout.refreshComplete();
            adapter.setEnableLoadMore(true);
        }else if (what==1){
            List<ActionInfo> data=AppJsonUtil.getArrayList(result,ActionInfo.class);
            // Toolkit.listIsEmpty decides between appending with page++ plus loadMoreComplete, and
            // loadMoreEnd, which stops further load-more calls until the next reload.
            if (Toolkit.listIsEmpty(data)){
                adapter.addData(data);
                page++;
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd();
            }
        }
        super.onSuccess(result, call, response, what);
    }
}
