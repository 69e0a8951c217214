/*
 * Holds two tabs, notices and activities, each backed by its own list fragment inside a ViewPager.
 * initData builds matching title and fragment lists, and MyAdapter serves them by index. The
 * fragments load their own data, so requestData here does nothing.
 */
package com.altenix.hjhp.ui.index.inform;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class InformActionAty extends BaseAty {

    @Bind(R.id.imgv_back)
    ImageView imgvBack;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Indexed together with fragments: position 0 is the notice list and position 1 is the
     * activity list, so both lists must keep the same order and size.
     */
    private List<String> titles;
    private List<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.inform_action_aty;
    }

    @Override
    public void initData() {
        titles = new ArrayList<>();
        titles.add("通知");
        titles.add("活动");
        fragments = new ArrayList<>();
        fragments.add(new InformListFgt());
        fragments.add(new ActionListFgt());

        // setupWithViewPager then rebuilds the tabs from the adapter's getPageTitle, so the tab
        // labels come from titles in either case.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        viewPager.setAdapter(new InformActionAty.MyAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.imgv_back})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragment the FragmentManager already holds for a position, so
     * getItem returns the instances from the list and only creates a page once.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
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
}
