/*
 * Lists the work orders of one status type for one house and opens a detail screen from a row.
 * type comes from the arguments ReportHistoryAty sets. The house comes from the activity's intent,
 * a default-room request, or a house-selection result the activity passes on. Every load calls
 * WorkOrder.woList with what 0, and its response replaces the list in onSuccess; a default-room
 * response (what 1) starts that load.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ReportHistoryAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.ReportHistoryBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.http.WorkOrder;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 报事记录
 */
public class ReportHistoryFgt extends BaseFgt {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerview;
    private List<ReportHistoryBean> list;
    private ReportHistoryAdapter adapter;
    /**
     * Stays "" when no arguments were set; otherwise it is "1", "2" or "4", as ReportHistoryAty
     * assigns.
     */
    private String type = "";
    private WorkOrder workOrder;
    CommunityBindingBean communityBindingBean;
    private ReportHistoryAty activity;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initData() {
        new ReportHistoryAty();
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        // Reads the same "info" extra as the host activity. If it is absent, requestData fetches
        // the default room.
        if (getActivity().getIntent().getExtras()!=null){
            communityBindingBean = (CommunityBindingBean) getActivity().getIntent().getExtras().getSerializable("info");
        }
        workOrder = new WorkOrder();
        list = new ArrayList<>();
        adapter = new ReportHistoryAdapter(R.layout.item_report_history, list);
        // The adapter shares this list instance, and onSuccess changes it in place.
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this view whenever the list is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_details:
                        Bundle bundle = new Bundle();
                        // position indexes the same list the adapter shows, so the tapped row's
                        // wo_id and project_id go to ReportDetailsAty.
                        bundle.putString("wo_id", list.get(position).getWo_id());
                        bundle.putString("project_id", list.get(position).getProject_id());
                        startActivity(ReportDetailsAty.class, bundle);
                        break;

                }
            }
        });
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads with a loading dialog each time this page becomes visible, but only once a house
        // is known.
        if (communityBindingBean != null) {
            showLoadingDialog("");
            workOrder.woList(UserManger.getU_id(), communityBindingBean.getId(), type, this, 0);
        }

    }

    @Override
    public void requestData() {
        // With a known house the list loads directly; otherwise the default room is requested as
        // what 1, and its reply starts the load.
        if (communityBindingBean != null) {
            workOrder.woList(UserManger.getU_id(), communityBindingBean.getId(), type, this, 0);
        } else {
            new Userroom().getDefaultRoom(UserManger.getU_id(), this, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Reached when ReportHistoryAty passes on request 100. The chosen house
                    // replaces the current one, and this tab reloads for it.
                    communityBindingBean = (CommunityBindingBean) data.getExtras().getSerializable("info");
                    showLoadingDialog("");
                    workOrder.woList(UserManger.getU_id(), communityBindingBean.getId(), type, this, 0);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 0:
                // Clearing and refilling keeps the one list the adapter and row-click listener
                // use. For example, a response with 2 orders leaves exactly 2 rows.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ReportHistoryBean.class));
                adapter.setNewData(list);
                break;
            case 1:
                communityBindingBean = AppJsonUtil.getObject(result, CommunityBindingBean.class);
                // No default house means nothing to load: a toast is shown, and returning skips
                // super.onSuccess.
                if (communityBindingBean == null) {
                    showToast("请选择房屋");
                    return;
                }
                workOrder.woList(UserManger.getU_id(), communityBindingBean.getId(), type, this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
