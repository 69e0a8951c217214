/*
 * Lists informs for the user's current project in a pull-to-refresh RecyclerView with paged
 * loading. The first requestData call and every pull call getData(1), while load-more calls
 * getData(page + 1). getData turns the page number into request code 0 or 1, and onSuccess uses
 * that code to either replace the shared list or append to it. Tapping an item opens its details
 * screen.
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
import com.altenix.hjhp.adapter.InformAdapter;
import com.altenix.hjhp.bean.InformInfo;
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

public class InformListFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    /**
     * Backing list handed to the adapter in initData; a refresh result clears and refills this
     * same instance.
     */
    private List<InformInfo> list;
    private InformAdapter adapter;
    private String type = "";
    /**
     * Last page loaded: every refresh result sets it back to 1 and an appended load-more result
     * adds one, so the next load-more asks for page + 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    @Override
    public void initData() {
        // The pull header must be set up and this fragment registered as its handler before a pull
        // can reach onRefreshBegin.
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new InformAdapter(R.layout.item_inform_layout, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View empty = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(empty);
        // Scrolling to the end asks for the page after the last one loaded; any page other than 1
        // goes out with request code 1 (append).
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page + 1);
            }
        }, recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked item's nbd id as detail_id, with type "1", to
                // ActionDetailsAty.
                InformInfo informInfo = (InformInfo) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("detail_id", informInfo.getNbd_id());
                bundle.putString("type", "1");
                startActivity(ActionDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        getData(1);
    }

    /**
     * Turns the page into a request code, 0 for page 1 and 1 otherwise, for onSuccess to replace
     * or append with; both requests send the same user id and current project id.
     */
    public void getData(int page) {
        if (page == 1) {
            new NbdAct().getNbdList(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), "", this, 0);
        } else {
            new NbdAct().getNbdList(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), "", this, 1);
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // Refresh result: the list is replaced, page reset, the pull header closed and load-more
        // switched back on after any earlier loadMoreEnd.
        if (requestCode == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, InformInfo.class));
            adapter.setNewData(list);
            page = 1;
            ptrLayout.refreshComplete();
            adapter.setEnableLoadMore(true);
        } else if (requestCode == 1) {
            List<InformInfo> gList = AppJsonUtil.getArrayList(json, InformInfo.class);
            if (Toolkit.listIsEmpty(gList)) {
                adapter.addData(gList);
                page++;
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        super.onSuccess(json, call, response, requestCode);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Closes the pull header on any failed request, so a failed refresh does not leave it
        // open.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the RecyclerView cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        getData(1);
    }
}
