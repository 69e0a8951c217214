package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ExistingMemberAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.LinkedList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：现有成员
 */
public class ExistingMemberFgt extends BaseFgt implements PtrHandler {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private LinkedList<CommunityBindingBean> mDatalist;
    private ExistingMemberAdapter memberAdapter;
    /**
     * The row picked for deletion. It is kept in a field because the delete reply arrives later in
     * onSuccess, which removes this object.
     */
    private CommunityBindingBean item;
    private String id;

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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDatalist = new LinkedList<>();
        memberAdapter = new ExistingMemberAdapter(R.layout.item_community_member, mDatalist);
        mRecyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                item = (CommunityBindingBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_delete:
                        new MaterialDialog(getContext()).setMDTitle("提示").setMDMessage("是否要删除改成员").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                showLoadingDialog("");
                                // Request code 2 marks a delete. Its reply removes the row locally
                                // instead of reloading the list.
                                new Userroom().delRoom(item.getId(), UserManger.getU_id(), ExistingMemberFgt.this, 2);
                            }
                        }).show();
                        break;
                }
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Code 0 loads the current members. Visibility and pull-to-refresh reuse it, so all loads
        // share one branch in onSuccess.
        new Userroom().myRoomAccessUser(id, this, 0);
    }

    @Override
    public void onUserVisible() {
        new Userroom().myRoomAccessUser(id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 replaces the whole list and ends the refresh animation.
        if (what == 0) {
            mDatalist.clear();
            mDatalist.addAll(AppJsonUtil.getArrayList(result, CommunityBindingBean.class));
            memberAdapter.setNewData(mDatalist);
            ptrLayout.refreshComplete();
        } else if (what == 2) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Removes the remembered row without a refetch, then redraws the list.
            mDatalist.remove(item);
            memberAdapter.notifyDataSetChanged();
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
        new Userroom().myRoomAccessUser(id, this, 0);
    }
}
