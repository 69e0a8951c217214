/*
 * Shows shop categories as swipeable tabs. requestData fires a shop list request tagged 0, and
 * onSuccess parses the reply, rebuilds the category list and creates one ShopsListFgt per
 * category, passing each its category id through arguments. A new ShopsAdapter then feeds those
 * pages to the ViewPager, and the TabLayout follows the pager, so the tab order matches the
 * category order in the reply.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ShopsAdapter;
import com.altenix.hjhp.adapter.ShopsListAdapter;
import com.altenix.hjhp.bean.ShopsListBean;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商铺列表
 */

public class ShopsFgt extends BaseFgt {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;


    private ShopsListAdapter mAdapter;
    private int page = 1;
    private ShopsAdapter mShopsAdapter;
    private List<ShopsListBean.CategoryBean> categoryList;
    private ShopsListBean shopsListBean;
    private List<ShopsListBean.ShoplistBean> list;
    private List<BaseFragment> fragments;
    private String cat_id;


    @Override
    public void initData() {
        fragments=new ArrayList<>();
        list = new ArrayList<>();
        categoryList = new ArrayList<>();
        mAdapter = new ShopsListAdapter(R.layout.item_shops_list, list);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The last argument 0 is the request tag that onSuccess switches on. The project id comes
        // from the community currently held by UserManger.
        new Mall().shoplist(UserManger.getXiaoquInfo().getProject_id(), "1", cat_id, "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                shopsListBean = AppJsonUtil.getObject(result, ShopsListBean.class);
                // Both lists are cleared before refilling, so a repeated reply replaces entries
                // rather than appending to them.
                list.clear();
                list.addAll(shopsListBean.getShoplist());

                categoryList.clear();
                categoryList.addAll(shopsListBean.getCategory());
                fragments.clear();
                // 每个分类一个页面
                for(int i=0;i<categoryList.size();i++){
                    Bundle bundle=new Bundle();
                    bundle.putString("cat_id",categoryList.get(i).getCat_id());
                    ShopsListFgt fgt=new ShopsListFgt();
                    fgt.setArguments(bundle);
                    fragments.add(fgt);
                }
                // A fresh adapter is built on every reply, using the child fragment manager
                // because the pages are nested inside this fragment.
                mShopsAdapter = new ShopsAdapter(getChildFragmentManager(), fragments, categoryList);
                mViewPager.setAdapter(mShopsAdapter);
                tabLayout.setupWithViewPager(mViewPager);
                break;
        }
        // The base class still receives every reply, after the pager has been set up.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shops_fgt;
    }
}
