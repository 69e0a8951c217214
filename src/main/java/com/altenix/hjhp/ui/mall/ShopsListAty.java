package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ShopsAdapter;
import com.altenix.hjhp.bean.ShopsListBean;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商家搜索结果: the shops matching "keyword", one ShopsListFgt tab per shop category.
 */
public class ShopsListAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private String keyword = "";
    private List<BaseFragment> fragments;
    private List<ShopsListBean.CategoryBean> categoryList;

    @Override
    public int getLayoutId() {
        return R.layout.shops_list_aty;
    }

    @Override
    public void initData() {
        keyword = getIntent().getStringExtra("keyword");
        initToolbar(mToolbar, "商家列表");
        fragments = new ArrayList<>();
        categoryList = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().shoplist(UserManger.getXiaoquInfo().getProject_id(), "1", "", keyword, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            categoryList.addAll(AppJsonUtil.getObject(result, ShopsListBean.class).getCategory());
            // Each page lists the matching shops of its category.
            for (int i = 0; i < categoryList.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("cat_id", categoryList.get(i).getCat_id());
                bundle.putString("keyword", keyword);
                ShopsListFgt fgt = new ShopsListFgt();
                fgt.setArguments(bundle);
                fragments.add(fgt);
            }
            mViewPager.setAdapter(new ShopsAdapter(getSupportFragmentManager(), fragments, categoryList));
            tabLayout.setupWithViewPager(mViewPager);
        }
        super.onSuccess(result, call, response, what);
    }
}
