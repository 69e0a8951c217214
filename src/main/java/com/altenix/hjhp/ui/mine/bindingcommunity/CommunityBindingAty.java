/*
 * Lists the user's bound houses. Each row can be made the default, opened to view its members,
 * deleted, or picked, depending on the "type" extra. Every Userroom request uses this activity as
 * its callback and is told apart by what: 0 loads the list (requestData, onResume), 1 sets the
 * default and 2 deletes. mListDate is the list the adapter shows, and onSuccess changes it in
 * place. With type "1" a tapped row is returned as the activity result; with "7" it is handed to
 * YMoneyAty.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommunityBindingAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.YMoneyAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类名：我的房屋
 */

public class CommunityBindingAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ArrayList<CommunityBindingBean> mListDate;
    private CommunityBindingAdapter mAdapter;
    /**
     * False during the first onResume, so the first load comes only from requestData. Every later
     * resume, for example after returning from AddCommunityInfoAty, loads the list again.
     */
    private boolean isResume;
    /**
     * Defaults to "" so the equals checks in the row handler work without a null test when the
     * activity starts with no extras.
     */
    private String type="";

    @Override
    public int getLayoutId() {
        return R.layout.community_binding_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的房屋");

        if(getIntent().getExtras()!=null){
            type=getIntent().getExtras().getString("type","");
        }

        // Created here because requestData, onResume and the row actions all use this one
        // instance.
        userroom = new Userroom();
        mListDate = new ArrayList<>();
        mAdapter = new CommunityBindingAdapter(R.layout.item_community_binding, mListDate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).
                size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.app_bg)).build());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Saved in a field because the delete confirmation callback and the what-2 reply
                // use it later.
                item = (CommunityBindingBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_defulte:
                        showLoadingDialog("");
                        // what 1: when this succeeds, the whole list is reloaded.
                        userroom.setDefaultRoom(UserManger.getU_id(), item.getId(),CommunityBindingAty.this,1);
                        break;
                    case R.id.tv_member:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", mListDate.get(position).getId());
                        startActivity(HouseMemberAty.class, bundle1);
                        break;
                    case R.id.tv_delete:
                        new MaterialDialog(CommunityBindingAty.this).setMDTitle("提示").setMDMessage("确定要删除该房屋信息?")
                                .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                showLoadingDialog("");
                                // what 2: the row is removed from mListDate only after the server
                                // confirms the delete.
                                userroom.delRoom(item.getId(), UserManger.getU_id(),CommunityBindingAty.this,2);
                            }
                        }).show();
                        break;
                    case R.id.llContent:
                        // Picker mode: the bean goes back under "info" in this activity's own
                        // intent with RESULT_OK.
                        if(type.equals("1")){
                            CommunityBindingBean data = mAdapter.getItem(position);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info",data);
                            Intent mIntent = getIntent();
                            mIntent.putExtras(bundle);
                            //设置返回数据
                            setResult(RESULT_OK, mIntent);
                            //关闭Activity
                            finish();
                        }else if(type.equals("7")){
                           // Type "7" opens YMoneyAty with the bean under "communityBindingBean"
                           // and closes this list.
                           CommunityBindingBean data = mAdapter.getItem(position);
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("communityBindingBean",data);
                           startActivity(YMoneyAty.class,bundle);
                           finish();
                        }

                        break;
                }
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        userroom.myRoom(UserManger.getU_id(), this,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, which requestData already covers.
        if (isResume) {
            userroom.myRoom(UserManger.getU_id(), this,0);
        }
        isResume = true;
    }

    private CommunityBindingBean item;
    private Userroom userroom;


    @Override
    @OnClick({R.id.fbtn_add})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_add:
                startActivity(AddCommunityInfoAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Clears and refills the same list the adapter holds, then passes that list back to
        // setNewData.
        if (what == 0) {
            mListDate.clear();
            mListDate.addAll(AppJsonUtil.getArrayList(result, CommunityBindingBean.class));
            mAdapter.setNewData(mListDate);
        }else if(what==1){
            // Reloads by calling onResume. By this point isResume is already true, so onResume
            // requests myRoom again. The return means super.onSuccess does not run for this reply.
            onResume();
            return;
        }else if(what==2){
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            // Removes the saved item by equality and redraws the whole list.
            mListDate.remove(item);
            mAdapter.notifyDataSetChanged();
        }
        super.onSuccess(result, call, response, what);
    }
}
