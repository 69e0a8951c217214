/*
 * Lists the phases of a project and forwards the tapped phase to zone selection, as the first
 * screen in the chain. initData reads plain project_id and project_name strings from the intent,
 * not a bean, and sets up an adapter over an empty list. requestData sends them with mark 0.
 * onSuccess parses the reply into list and fills mDatalist with each phase name in the same order.
 * For a reply of three phases, tapping position 2 forwards list.get(2).
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.OptionStageAdapter;
import com.altenix.hjhp.bean.OptionHouseBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OptionStageAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Starts as an empty string and is only replaced when the intent has extras.
     */
    private String project_id = "";
    private String project_name = "";
    private List<String> mDatalist;
    private OptionStageAdapter mAdapter;
    private List<OptionHouseBean> list;


    @Override
    public int getLayoutId() {
        return R.layout.option_stage_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择期");
        if (getIntent().getExtras() != null) {
            // If extras exist but lack this key, getStringExtra returns null and overwrites the
            // empty default.
            project_id = getIntent().getStringExtra("project_id");
            project_name = getIntent().getStringExtra("project_name");
        }
        list = new ArrayList<>();
        mDatalist = new ArrayList<>();
        mAdapter = new OptionStageAdapter(R.layout.item_option_house, mDatalist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Userroom().chosePhase(project_id, project_name, this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        b.putSerializable("info", list.get(position));
        // The zone screen reads project and phase fields from this bean, so the reply items must
        // include them.
        startActivity(OptionGardenAty.class, b);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int mark) {
        // Only the mark 0 reply is parsed; the base class still receives every reply afterwards.
        if (mark == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, OptionHouseBean.class));
            mDatalist.clear();
            for (OptionHouseBean b : list) {
                mDatalist.add(b.getPhase_name());
            }
            mAdapter.setNewData(mDatalist);
        }
        super.onSuccess(json, call, response, mark);
    }
}
