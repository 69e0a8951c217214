/*
 * Wraps a list of CommunityBindingBean items in rows of a caller-given layout, and can start empty
 * or with an initial list. Its convert writes nothing, so each row shows only what its layout
 * inflates.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.CommunityBindingBean;

import java.util.List;

/**
 * 房屋选择栋Adapter
 */

public class OptionBuildingAdapter extends BaseQuickAdapter<CommunityBindingBean, BaseViewHolder> {

    /**
     * Starts with no data; items are supplied later through the base adapter.
     */
    public OptionBuildingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public OptionBuildingAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityBindingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBindingBean item) {

    }
}
