/*
 * Shows the user's reported work orders in three status tabs and lets the user change which house
 * the lists cover. initData reads an optional house from the "info" extra, builds one
 * ReportHistoryFgt per tab with its status type, and links the TabLayout to the ViewPager through
 * MyViewpagerAdapter. When no house was passed, requestData asks for the user's default room, and
 * onSuccess shows it. A house picked through request 100 updates the header and is passed on to
 * every tab fragment so each one reloads.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 报事记录
 */
public class ReportHistoryAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * fragments and titles are parallel lists indexed by tab position, and the adapter reads both.
     */
    private List<BaseFragment> fragments;
    private List<String> titles;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.relatlyly_house)
    RelativeLayout relatlylyHouse;
    /**
     * Stays null until it comes from the intent, the default-room response, or a house chosen
     * through request 100.
     */
    CommunityBindingBean communityBindingBean;

    @Override
    public int getLayoutId() {
        return R.layout.report_histor_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"报事记录");
        // Extras may be missing; the house then stays null, and requestData fetches the default
        // room instead.
        if (getIntent().getExtras() != null) {
            communityBindingBean = (CommunityBindingBean) getIntent().getExtras().getSerializable("info");
            if (communityBindingBean != null) {
                tvHouseInfo.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
            }
        }

        titles = new ArrayList<>();
        titles.add("处理中");
        titles.add("已完成");
        titles.add("待支付");
        fragments = new ArrayList<>();
        // Maps tab positions to status types: i=1 gives "1" (in progress), i=2 gives "2"
        // (completed), and i=3 gives "4" (awaiting payment), not "3".
        for (int i = 1; i <= 3; i++) {
            Bundle bundle = new Bundle();
            if (i==3){
                bundle.putString("type", "4");

            }else {
                bundle.putString("type", i+"");

            }
            ReportHistoryFgt fgt = new ReportHistoryFgt();
            fgt.setArguments(bundle);
            fragments.add(fgt);
        }
        // setupWithViewPager fills the tabs again from the adapter, so the labels shown come from
        // getPageTitle.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        viewPager.setAdapter(new MyViewpagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // With only three pages, a limit of 3 keeps every tab fragment alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100, house selection, is handled; other codes and cancelled results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    communityBindingBean = (CommunityBindingBean) data.getExtras().getSerializable("info");
                    tvHouseInfo.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                    for (int i = 0; i < fragments.size(); i++) {
                        // FragmentPagerAdapter tags the fragments it attaches as
                        // "android:switcher:" + pager id + ":" + position. This lookup therefore
                        // finds the instance the pager actually shows, and falls back to the list
                        // entry if that page has not been added.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
                        if (fragment == null) {
                            fragment = fragments.get(i);
                        }
                        fragment.onActivityResult(requestCode,resultCode,data);
                    }
                    break;
            }
        }
    }

    /**
     * Serves pages straight from the activity's fragments and titles lists, so the count is their
     * size, 3.
     */
    private class MyViewpagerAdapter extends FragmentPagerAdapter {

        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @OnClick({R.id.relatlyly_house})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.relatlyly_house:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Request code 100 must match the case in onActivityResult that reads the chosen
                // house.
                startActivityForResult(CommunityBindingAty.class,bundle,100);
                break;
        }
    }

    @Override
    public void requestData() {
        // Runs only when the intent carried no house; the reply comes back to onSuccess with what
        // 0.
        if (communityBindingBean ==null){
            new Userroom().getDefaultRoom(UserManger.getU_id(),this,0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // A null parse means the user has no default house, so a "please choose a house"
                // toast is shown and super.onSuccess is skipped.
                communityBindingBean = AppJsonUtil.getObject(result, CommunityBindingBean.class);
                if (communityBindingBean ==null){
                    showToast("请选择房屋");
                    return;
                }
                tvHouseInfo.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                break;

        }
        super.onSuccess(result, call, response, what);
    }
}
