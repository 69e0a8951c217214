/*
 * Feeds a ViewPager two titled member pages, current members and pending review, taking the
 * fragments from the caller's list.
 */
package com.altenix.hjhp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.altenix.hjhp.ui.BaseFgt;

import java.util.List;

/**
 * 会员管理标题适配器
 */
public class MemberViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFgt> fgts;
    private String[] mTitles = new String[]{"现有成员", "等待审核"};

    public MemberViewPagerAdapter(FragmentManager fm, List<BaseFgt> fgts) {
        super(fm);
        this.fgts = fgts;

    }
    @Override
    public Fragment getItem(int position) {
        return fgts.get(position);
    }


    @Override
    public int getCount() {
        // The page count comes from the two titles, not from the list, so the list needs at least
        // two fragments and any extra ones are never shown.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
