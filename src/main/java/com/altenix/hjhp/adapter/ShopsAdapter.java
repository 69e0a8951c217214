package com.altenix.hjhp.adapter;

import android.support.v4.app.FragmentManager;

import com.android.frame.ui.BaseFragment;
import com.altenix.hjhp.bean.ShopsListBean;

import java.util.List;

/**
 * 店铺分类标题适配器: one tab per shop category.
 */
public class ShopsAdapter extends GoodsListAdapter {

    public ShopsAdapter(FragmentManager fm, List<BaseFragment> fragments, List<ShopsListBean.CategoryBean> categoryList) {
        super(fm, fragments, categoryList);
    }
}
