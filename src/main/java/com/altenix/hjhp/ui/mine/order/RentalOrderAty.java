/*
 * Shows two fragments in a swipeable pager with a tab strip above it. initData builds the fragment
 * list, wraps it in the inner adapter, puts the adapter on the pager, and then links the tabs to
 * the pager. The tabs take their labels from the adapter's getPageTitle. requestData fetches
 * nothing.
 */
package com.altenix.hjhp.ui.mine.order;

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

/**
 * 租赁 委托预约 页面
 */
public class RentalOrderAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    private List<BaseFragment> fragments;
    RentalOrderPagerAdapter mRentalOrderPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.rental_order_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");
        fragments = new ArrayList<>();
        // List order sets page order: index 0 is EntrustFgt and index 1 is AppointmentFgt,
        // matching the adapter's title array.
        fragments.add(new EntrustFgt());//委托
        fragments.add(new AppointmentFgt());//预约

        mRentalOrderPagerAdapter = new RentalOrderPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mRentalOrderPagerAdapter);
        // This runs after setAdapter, so the tabs are built at once from the adapter's two pages
        // and their titles.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void requestData() {

    }

    /**
     * The page count comes from the title array, not from the list. The list passed in must
     * therefore hold at least two fragments, or getItem(1) throws IndexOutOfBoundsException.
     */
    public class RentalOrderPagerAdapter extends FragmentPagerAdapter {

        private String[] mTitles = {"委托", "预约"};
        /**
         * Holds the same list object the activity built, so any change the activity makes to it
         * shows up here.
         */
        private List<BaseFragment> fragments;

        public RentalOrderPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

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
