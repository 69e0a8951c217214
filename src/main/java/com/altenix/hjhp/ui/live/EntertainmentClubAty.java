/*
 * Shows a tabbed screen whose pages come from EntertainmentClubPagerAdapter and makes no network
 * request of its own. initData sets an empty toolbar title and then links the pager to the tab
 * strip, while requestData does nothing.
 */
package com.altenix.hjhp.ui.live;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.EntertainmentClubPagerAdapter;
import com.altenix.hjhp.ui.BaseAty;

public class EntertainmentClubAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    EntertainmentClubPagerAdapter mEntertainmentClubPagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.entertainment_club_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");

        initTab();
    }

    @Override
    public void requestData() {
    }

    private void initTab() {
        mEntertainmentClubPagerAdapter=new EntertainmentClubPagerAdapter(getSupportFragmentManager());

        // The adapter is set before setupWithViewPager because the tab layout builds its tabs from
        // the page titles of the pager's adapter.
        mViewPager.setAdapter(mEntertainmentClubPagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);

    }


}
