package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MallOrderAdapter;
import com.altenix.hjhp.bean.MallOrderList;
import com.altenix.hjhp.http.Mall;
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
 * 商城订单列表 of one status: the "type" argument is the s_o_status filter ("0" = all). Reply 0 is
 * the first page, 1 a further page, 2 the answer to a close, receipt or delete.
 */
public class MallOrderFgt extends BaseFgt implements PtrHandler, AdapterCallback {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private MallOrderAdapter mAdapter;
    private String type;
    private int page = 1;
    /** Only resumes after the first one reload, e.g. back from paying or reviewing. */
    private boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_reash_layout;
    }

    @Override
    public void initData() {
        type = getArguments().getString("type");
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MallOrderAdapter(R.layout.item_mall_order, new ArrayList<MallOrderList>(), getActivity());
        mAdapter.setAdapterCallback(this);
        mAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Mall().orderList(UserManger.getU_id(), type, (page + 1) + "", MallOrderFgt.this, 1);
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
        new Mall().orderList(UserManger.getU_id(), type, "1", this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume && getUserVisibleHint()) onUserVisible();
        isResume = true;
    }

    /**
     * The adapter's row buttons: 0 closes an unpaid order, 1 confirms receipt, 2 deletes the order.
     */
    @Override
    public void adapterInfotoActiity(Object item, final int what) {
        final String id = ((MallOrderList) item).getS_o_id();
        String[] asks = {"确定要关闭该订单？", "确认已收到货物？", "确定要删除该订单？"};
        new MaterialDialog(getContext()).setMDTitle("提示").setMDMessage(asks[what]).setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                showLoadingDialog("");
                if (what == 0) new Mall().closeOrder(id, MallOrderFgt.this, 2);
                else if (what == 1) new Mall().confirmReceipt(id, MallOrderFgt.this, 2);
                else new Mall().deleteOrder(id, MallOrderFgt.this, 2);
            }
        }).show();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            page = 1;
            mAdapter.setNewData(AppJsonUtil.getArrayList(result, MallOrderList.class));
            mAdapter.setEnableLoadMore(true);
            ptrLayout.refreshComplete();
        } else if (what == 1) {
            List<MallOrderList> data = AppJsonUtil.getArrayList(result, MallOrderList.class);
            if (data.isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                page++;
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            }
        } else if (what == 2) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            onUserVisible();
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
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onUserVisible();
    }
}
