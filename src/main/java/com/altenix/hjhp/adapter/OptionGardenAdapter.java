/*
 * Puts CommunityBindingBean items into rows of a caller-given layout and an initial list. Its
 * convert sets no views, so each row shows only the layout's own content.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.CommunityBindingBean;

import java.util.List;

/**
 * 房屋选择花园Adapter
 */

public class OptionGardenAdapter extends BaseQuickAdapter<CommunityBindingBean, BaseViewHolder> {

    public OptionGardenAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityBindingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBindingBean item) {

    }
}
