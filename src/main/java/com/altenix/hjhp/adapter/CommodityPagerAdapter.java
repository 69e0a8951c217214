package com.altenix.hjhp.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * 商品分类标题适配器: one page per title.
 */
public class CommodityPagerAdapter extends InteractivityPagerAdapter {

    public CommodityPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
