/*
 * Lists the blocks under a chosen zone and forwards the tapped block to floor selection. initData
 * reads the previous screen's OptionHouseBean from the "info" extra and sets up an adapter over an
 * empty list. requestData sends that bean's project, phase and zone ids and names with mark 0.
 * onSuccess parses the reply into list and copies each block name into mDatalist, which the
 * adapter shows. Both lists share one order, so a tapped position indexes straight into list.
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

public class OptionBuildingAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener

{
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<String> mDatalist;
    private OptionStageAdapter mAdapter;
    /**
     * Set from the "info" extra; requestData dereferences it, so it has to be present before the
     * request is sent.
     */
    private OptionHouseBean info;
    private List<OptionHouseBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.option_building_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择楼栋");
        if (getIntent().getExtras() != null) {
            info = (OptionHouseBean) getIntent().getExtras().getSerializable("info");
        }
        mDatalist = new ArrayList<>();
        list = new ArrayList<>();
        mAdapter = new OptionStageAdapter(R.layout.item_option_house, mDatalist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Userroom().choseBlock(
                info.getProject_id(),
                info.getProject_name(),
                info.getPhase_id(),
                info.getPhase_name(),
                info.getZone_id(),
                info.getZone_name(),
                this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // The whole tapped bean is forwarded, so the floor screen takes its project, phase, zone
        // and block fields from this reply's item.
        b.putSerializable("info", list.get(position));
        startActivity(OptionFloorAty.class, b);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int mark) {
        // Only the reply tagged with mark 0 is parsed; every reply, whatever its mark, is still
        // handed to the base class afterwards.
        if (mark == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, OptionHouseBean.class));
            mDatalist.clear();
            for (OptionHouseBean b : list) {
                mDatalist.add(b.getBlock_name());
            }
            mAdapter.setNewData(mDatalist);
        }
        super.onSuccess(json, call, response, mark);
    }
}
