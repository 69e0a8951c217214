/*
 * Lists the units on a chosen floor and forwards the tapped unit to AddCommunityInfoAty. initData
 * takes the OptionHouseBean passed as "info" and attaches an adapter over an empty mDatalist.
 * requestData sends the bean's project, phase, zone, block and floor ids and names with mark 0.
 * onSuccess parses the reply into list and shows each unit's address through mDatalist, kept in
 * the same order. This is the last selection screen; a tap hands the chosen bean on in the "info"
 * extra.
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

public class OptionRoomNumAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<String> mDatalist;
    private OptionStageAdapter mAdapter;
    private OptionHouseBean info;
    /**
     * Bean from the floor screen; requestData dereferences it, so initData must have set it first.
     */
    private List<OptionHouseBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.option_room_num_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择房号");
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
        // Sends ten values from the bean (five ids, each with its name) plus the callback and mark
        // 0.
        new Userroom().choseUnit(
                info.getProject_id(),
                info.getProject_name(),
                info.getPhase_id(),
                info.getPhase_name(),
                info.getZone_id(),
                info.getZone_name(),
                info.getBlock_id(),
                info.getBlock_name(),
                info.getFloor_id(),
                info.getFloor_name(),
                this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // The chosen unit bean is forwarded as "info", the same key every earlier screen uses.
        b.putSerializable("info", list.get(position));
        startActivity(AddCommunityInfoAty.class, b);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int mark) {
        // Each reply rebuilds both lists from scratch, so position i in the adapter always matches
        // list.get(i).
        if (mark == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, OptionHouseBean.class));
            mDatalist.clear();
            for (OptionHouseBean b : list) {
                // Rows show the unit address rather than a name, unlike the earlier screens.
                mDatalist.add(b.getUnit_address());
            }
            mAdapter.setNewData(mDatalist);
        }
        super.onSuccess(json, call, response, mark);
    }
}
