package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.MemberViewPagerAdapter;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.BaseFgt;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：成员管理
 */
public class HouseMemberAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;

    MemberViewPagerAdapter mMemberViewPagerAdapter;
    private List<BaseFgt> list;
    /**
     * "-1" stays when no extras are passed. It never equals "99", so the first tab shows.
     */
    private String type = "-1";
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.member_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");
        if (getIntent().getExtras() != null) {
            // getStringExtra returns null when the key is absent, even if other extras exist. That
            // is why type is null-checked below.
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");

        }
        list = new ArrayList<>();
        mTabLayout.addTab(mTabLayout.newTab().setText("现有成员"));
        mTabLayout.addTab(mTabLayout.newTab().setText("等待审核"));
        // Both tabs get this same bundle holding the room id.
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        ExistingMemberFgt existingMemberFgt = new ExistingMemberFgt();
        existingMemberFgt.setArguments(bundle);
        // Add order sets page order: index 0 is existing members, index 1 is pending review.
        list.add(existingMemberFgt);
        ExamineMemberFgt examineMemberFgt = new ExamineMemberFgt();
        examineMemberFgt.setArguments(bundle);
        list.add(examineMemberFgt);
        mMemberViewPagerAdapter = new MemberViewPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mMemberViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        if (type != null) {
            // The type "99" opens the screen on the pending-review page.
            if (type.equals("99")) {
                mViewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void requestData() {

    }




}
