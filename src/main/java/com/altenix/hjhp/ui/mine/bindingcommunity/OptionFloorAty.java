/*
 * Lists the floors of a chosen block and forwards the tapped floor to room selection. initData
 * takes the OptionHouseBean passed in as "info" and builds an adapter over an empty mDatalist.
 * requestData sends the bean's project, phase, zone and block ids and names with mark 0. onSuccess
 * fills list from the JSON reply and mDatalist with the matching floor names, in the same order. A
 * tap then sends the bean at that position onward.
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

public class OptionFloorAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<String> mDatalist;
    private OptionStageAdapter mAdapter;
    /**
     * Bean received from the block screen; requestData reads eight of its fields, so it must be
     * set by initData first.
     */
    private OptionHouseBean info;
    private List<OptionHouseBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.option_floor_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择楼层");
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
        // The mark 0 passed here is the value onSuccess checks to recognise this reply.
        new Userroom().choseFloor(
                info.getProject_id(),
                info.getProject_name(),
                info.getPhase_id(),
                info.getPhase_name(),
                info.getZone_id(),
                info.getZone_name(),
                info.getBlock_id(),
                info.getBlock_name(),
                this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // Example: with floors A, B, C returned, tapping position 1 forwards list.get(1), the bean
        // for B, with its earlier ids as the server sent them.
        b.putSerializable("info", list.get(position));
        startActivity(OptionRoomNumAty.class, b);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int mark) {
        // Clearing both lists first means a repeated request replaces the rows rather than
        // appending to them.
        if (mark == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, OptionHouseBean.class));
            mDatalist.clear();
            for (OptionHouseBean b : list) {
                mDatalist.add(b.getFloor_name());
            }
            mAdapter.setNewData(mDatalist);
        }
        super.onSuccess(json, call, response, mark);
    }
}
