/*
 * Supplies two pager tabs, one per entry in mTitles. Each is backed by a fresh
 * EntertainmentClubFgt created without arguments, so the pages differ only in their titles.
 */
package com.altenix.hjhp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.altenix.hjhp.ui.live.EntertainmentClubFgt;

public class EntertainmentClubPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and getPageTitle indexes it directly by position.
     */
    private String[] mTitles = {"\u8fd0\u52a8", "\u4f11\u95f2"};

    public EntertainmentClubPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // As a FragmentPagerAdapter, getItem is called only when no fragment for that position
        // exists yet.
        switch (position) {
            case 0:
                fragment = new EntertainmentClubFgt();
                break;
            case 1:
                fragment = new EntertainmentClubFgt();
                break;
            default:
                fragment = new EntertainmentClubFgt();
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
