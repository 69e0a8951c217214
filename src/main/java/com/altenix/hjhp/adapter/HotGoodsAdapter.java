package com.altenix.hjhp.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 商品排序标题适配器: four tabs, sort codes 0 to 2 and price (3 or 4).
 */
public class HotGoodsAdapter extends InteractivityPagerAdapter {

    public HotGoodsAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments, Arrays.asList("综合", "销量", "新品", "价格"));
    }
}
