package com.altenix.hjhp.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * 社区资讯分类标题适配器: one page per title.
 */
public class CommunityPagerAdapter extends InteractivityPagerAdapter {

    public CommunityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
