package com.altenix.hjhp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.frame.ui.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 业主互动标题适配器; the titled form is the base of the other tab pagers.
 * The page count comes from titles, so fragments and titles must have the same length and order.
 */
public class InteractivityPagerAdapter extends FragmentPagerAdapter {
    protected List<BaseFragment> fragments;
    protected List<String> titles;

    /**
     * Two tabs: all posts, then the hot ones.
     */
    public InteractivityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        this(fm, fragments, Arrays.asList("全部", "热门"));
    }

    public InteractivityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
