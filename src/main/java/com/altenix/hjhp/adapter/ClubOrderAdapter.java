/*
 * Quick-adapter for ClubOrderBean rows that inflates the caller's layout for each item; convert
 * writes nothing, so rows show the layout's own content.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.ClubOrderBean;

import java.util.List;

/**
 * @ClassName: ClubOrderAdapter
 */
public class ClubOrderAdapter extends BaseQuickAdapter<ClubOrderBean, BaseViewHolder> {
    public ClubOrderAdapter(@LayoutRes int layoutResId, @Nullable List<ClubOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubOrderBean item) {
    }
}
