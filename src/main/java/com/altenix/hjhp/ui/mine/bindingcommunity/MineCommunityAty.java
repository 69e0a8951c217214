package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MineCommunityAdapter;
import com.altenix.hjhp.bean.OptionHouseBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：可绑定房屋页面
 */
public class MineCommunityAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;

    private MineCommunityAdapter mAdapter;
    private List<OptionHouseBean> list;
    private String idcard; // 身份证
    private String project_id; //小区ID
    private String owner_tel; // 业主电话
    private String owner_name; // 业主名字

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的小区");

        // Without extras, all four query values fall back to empty strings instead of null.
        if (getIntent().getExtras() != null) {
            idcard = getIntent().getExtras().getString("idcard");
            owner_name = getIntent().getExtras().getString("owner_name");
            owner_tel = getIntent().getExtras().getString("owner_tel");
            project_id = getIntent().getExtras().getString("project_id");
        } else {
            idcard = "";
            project_id = "";
            owner_tel = "";
            owner_name = "";
        }
        list = new ArrayList<>();
        mAdapter = new MineCommunityAdapter(R.layout.item_mine_community, list);
        // The adapter shows this view while the list is empty, including before the first reply
        // and after an empty one.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_mine_community_empty, null));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the picked row. finish() reads this index to return the chosen house.
                mAdapter.setChooseIndex(position);
                mAdapter.notifyDataSetChanged();
                finish();
            }
        });
    }


    @Override
    public void requestData() {
        showLoadingContent();
        new Userroom().choseOwnerRoom(project_id, idcard, owner_name, owner_tel, this, 0);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, OptionHouseBean.class));
            mAdapter.setNewData(list);
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // If the house list fails to load, the screen closes with the server message. No result is
        // set because no row was chosen.
        if (what == 0) {
            finish();
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void finish() {
        // -1 means nothing was chosen. setResult is then never called, so the caller gets no
        // RESULT_OK and no "info" extra.
        if (mAdapter.getChooseIndex() != -1) {
            Bundle bundle = new Bundle();
            // The chosen house goes back under "info" on the intent that started this screen, so
            // the caller also gets the original extras back.
            bundle.putSerializable("info", list.get(mAdapter.getChooseIndex()));
            Intent intent = getIntent().putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
