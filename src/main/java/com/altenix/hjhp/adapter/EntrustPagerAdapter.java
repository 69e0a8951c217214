/*
 * Supplies four pager tabs titled from mTitles. Even positions get a new EntrustFgt and odd
 * positions a new AppointmentFgt, each created without arguments.
 */
package com.altenix.hjhp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.altenix.hjhp.ui.mine.order.AppointmentFgt;
import com.altenix.hjhp.ui.mine.order.EntrustFgt;

/**
 * FragmentStatePagerAdapter drops fragments that leave the retained range and keeps only their
 * saved state, so getItem may run again for a position and must return a new instance each time.
 */
public class EntrustPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles = {"求购", "求租", "出售", "出租"};

    public EntrustPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new EntrustFgt();
                break;
            case 1:
                fragment = new AppointmentFgt();
                break;
            case 2:
                fragment = new EntrustFgt();
                break;
            case 3:
                fragment = new AppointmentFgt();
                break;
            default:
                fragment = new EntrustFgt();
                break;
        }
        return fragment;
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
