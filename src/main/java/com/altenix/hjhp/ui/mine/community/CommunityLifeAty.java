package com.altenix.hjhp.ui.mine.community;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.FleaGoodsListAdapter;
import com.altenix.hjhp.adapter.MyAndCollAdapter;
import com.altenix.hjhp.bean.Community;
import com.altenix.hjhp.bean.FleaAndCommunity;
import com.altenix.hjhp.bean.FleaListBean;
import com.altenix.hjhp.http.Interaction;
import com.altenix.hjhp.http.Market;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.neighborhood.CommunityPostDetailsAty;
import com.altenix.hjhp.ui.neighborhood.FleaDetailsAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 社区生活: my posts and my collected posts (邻里圈), my flea-market posts and my collected ones, one
 * tab each. Reply 2 * tab is a tab's first page, 2 * tab + 1 a further page. A row opens its
 * details as the forum and the flea market do.
 */
public class CommunityLifeAty extends BaseAty implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    private int tab, page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.community_life_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "社区生活");
        for (String title : new String[]{"我的帖子", "收藏的帖子", "我的闲置", "收藏的闲置"})
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        mTabLayout.addOnTabSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requestData() {
        showLoadingContent();
        load("1", 0);
    }

    private void load(String page, int what) {
        String uid = UserManger.getU_id();
        what += 2 * tab;
        switch (tab) {
            case 0:
                new Interaction().mytie(uid, page, this, what);
                break;
            case 1:
                new Interaction().myCollection(uid, page, this, what);
                break;
            case 2:
                new Market().mytie(page, uid, this, what);
                break;
            case 3:
                new Market().myCollection(page, uid, this, what);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab t) {
        tab = t.getPosition();
        load("1", 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab t) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab t) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Replies carry their tab; one for a tab no longer selected is dropped.
        if (what / 2 != tab) {
            super.onSuccess(result, call, response, what);
            return;
        }
        Class bean = tab < 2 ? Community.DatasBean.class : FleaAndCommunity.class;
        List data = AppJsonUtil.getArrayList(result, bean);
        if (what % 2 == 0) {
            page = 1;
            mAdapter = tab < 2 ? new MyAndCollAdapter(R.layout.item_my_and_coll, new ArrayList<Community.DatasBean>())
                    : new FleaGoodsListAdapter(R.layout.item_flea_list, new ArrayList<FleaAndCommunity>());
            mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setNewData(data);
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    load((page + 1) + "", 1);
                }
            }, recyclerView);
        } else if (data.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            page++;
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        if (item instanceof Community.DatasBean) {
            bundle.putString("id", ((Community.DatasBean) item).getId());
            bundle.putString("user_id", ((Community.DatasBean) item).getUser_id());
            startActivity(CommunityPostDetailsAty.class, bundle);
        } else {
            bundle.putString("id", ((FleaListBean) item).getId());
            bundle.putString("user_id", ((FleaListBean) item).getUser_id());
            startActivity(FleaDetailsAty.class, bundle);
        }
    }
}
