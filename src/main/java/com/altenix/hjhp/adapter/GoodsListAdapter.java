package com.altenix.hjhp.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.bean.ShopInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类标题适配器: one tab per category, titled with its name.
 */
public class GoodsListAdapter extends InteractivityPagerAdapter {

    public GoodsListAdapter(FragmentManager fm, List<BaseFragment> fragments, List<? extends ShopInfo.CategoryBean> categoryList) {
        super(fm, fragments, new ArrayList<String>());
        for (ShopInfo.CategoryBean category : categoryList) {
            titles.add(category.getCat_name());
        }
    }
}
