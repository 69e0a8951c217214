package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ExamineMemberAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseFgt;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.LinkedList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：待审核
 */
public class ExamineMemberFgt extends BaseFgt implements BaseQuickAdapter.OnItemChildClickListener, PtrHandler {


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private LinkedList<CommunityBindingBean> mDatalist;
    private ExamineMemberAdapter mAdapter;
    private Userroom userroom;
    private String id;

    /**
     * Pending-review tab. It uses the same list layout as the existing-members tab, with review
     * rows.
     */
    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_reash_layout;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        // The room id is read from the hosting activity's intent extras, not from this fragment's
        // arguments.
        id = getActivity().getIntent().getExtras().getString("id");
        userroom = new Userroom();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDatalist = new LinkedList<>();
        mAdapter = new ExamineMemberAdapter(R.layout.item_community_examine, mDatalist);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Request code 0 loads the pending list. Visibility and pull-to-refresh reuse the same
        // code, so every path goes through the same branch in onSuccess.
        userroom.myRoomNoAccessUser(id, this, 0);
    }

    @Override
    public void onUserVisible() {
        userroom.myRoomNoAccessUser(id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 replaces the whole list and ends the refresh animation. Code 1 is the reply to an
        // approve or refuse.
        if (what == 0) {
            mDatalist.clear();
            mDatalist.addAll(AppJsonUtil.getArrayList(result, CommunityBindingBean.class));
            mAdapter.setNewData(mDatalist);
            ptrLayout.refreshComplete();
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // After a decision, the list is reloaded so it matches the server.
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
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        userroom.myRoomNoAccessUser(id, this, 0);
    }

    /**
     * The role buttons only change the row's apply type locally. Nothing is sent until pass or
     * refuse is confirmed, and that request carries the chosen type.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final CommunityBindingBean item = (CommunityBindingBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_tenants:
                item.setApliy_type("3");
                adapter.notifyItemChanged(position);
                break;
            case R.id.btn_dependents:
                item.setApliy_type("2");
                adapter.notifyItemChanged(position);
                break;
            case R.id.fbtn_refuse:
                new MaterialDialog(getContext()).setMDTitle("提示").setMDMessage("确定要拒绝该成员的申请？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog("");
                        // A refusal sends "2" and a pass sends "1". Code 1 sends the reply to the
                        // reload branch.
                        userroom.myRoomApliyUser(item.getId(), "2", item.getApliy_type(), ExamineMemberFgt.this, 1);
                    }
                }).show();
                break;
            case R.id.fbtn_pass:
                new MaterialDialog(getContext()).setMDTitle("提示").setMDMessage("确定要同意该成员的申请？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog("");
                        userroom.myRoomApliyUser(item.getId(), "1", item.getApliy_type(), ExamineMemberFgt.this, 1);
                    }
                }).show();
                break;
        }

    }
}
