/*
 * Shows homemaking orders as two swipeable tabs under a toolbar. initData sets up the toolbar with
 * an empty title and then calls initTab. initTab builds two OngoingFgt pages that differ only in
 * their o_type argument, "0" and "1". It hands them to a FragmentPagerAdapter and links the
 * TabLayout to the ViewPager, so the tab labels come from the adapter's titles. requestData does
 * nothing here.
 */
package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

/*家政订单*/
public class HomemakingAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    private List<BaseFragment> fragments;
    HomemakingViewPagerAdapter mHomemakingViewPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.homemaking_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"");
        initTab();

    }

    @Override
    public void requestData() {

    }

   //初始化tab
    private void initTab() {
        // List order fixes the tab position: index 0 gets o_type "0" under 进行中, and index 1 gets
        // o_type "1" under 已完成.
        fragments=new ArrayList<BaseFragment>();
        OngoingFgt ongoing=new OngoingFgt();
        Bundle I=new Bundle();
        I.putString("o_type","0");
        ongoing.setArguments(I);
        OngoingFgt completedFgt=new OngoingFgt();
        Bundle II=new Bundle();
        II.putString("o_type","1");
        completedFgt.setArguments(II);
        fragments.add(ongoing);
        fragments.add(completedFgt);
        mHomemakingViewPagerAdapter=new HomemakingViewPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(mHomemakingViewPagerAdapter);
        // Runs after setAdapter, so the tabs are built from the adapter's two page titles.
        mTabLayout.setupWithViewPager(mViewPager);


    }

    //适配器
    class HomemakingViewPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public HomemakingViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        /**
         * The titles are matched to the fragments by index.
         */
        private String[] mTitles = new String[]{"进行中", "已完成"};

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The count comes from the titles array rather than the list, so the two must stay the
         * same size, currently two; a shorter list would make getItem index past its end.
         */
        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
