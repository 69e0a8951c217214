/*
 * Lists the zones of a chosen phase and forwards the tapped zone to block selection. initData
 * takes the OptionHouseBean passed as "info" and attaches an adapter over an empty mDatalist.
 * requestData asks for zones using the bean's project and phase ids and names, tagged mark 0.
 * onSuccess turns the reply into list and fills mDatalist with each zone name, in the same order.
 * Because the two lists match, a tap can forward list.get(position) directly.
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

public class OptionGardenAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener
{
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<String> mDatalist;
    private OptionStageAdapter mAdapter;
    /**
     * Bean from the phase screen; only its project and phase fields are used here.
     */
    private OptionHouseBean info;
    private List<OptionHouseBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.option_garden_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择园");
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
        new Userroom().choseZone(
                info.getProject_id(),
                info.getProject_name(),
                info.getPhase_id(),
                info.getPhase_name(),
                this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // The building screen reads project, phase and zone fields from this bean, so the reply
        // items must carry them.
        b.putSerializable("info", list.get(position));

        startActivity(OptionBuildingAty.class, b);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int mark) {
        // Other marks skip parsing and go straight to the base class.
        if (mark == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, OptionHouseBean.class));
            mDatalist.clear();
            for (OptionHouseBean b : list) {
                mDatalist.add(b.getZone_name());
            }
            mAdapter.setNewData(mDatalist);
        }
        super.onSuccess(json, call, response, mark);
    }
}
