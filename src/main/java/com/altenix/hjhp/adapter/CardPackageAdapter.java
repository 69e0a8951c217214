/*
 * Quick-adapter for CardPackageBean rows that inflates the caller's layout for each item; convert
 * binds no data, so each row shows the layout as inflated.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.CardPackageBean;

import java.util.List;

/**
 * @ClassName: CardPackageAdapter
 */
public class CardPackageAdapter extends BaseQuickAdapter<CardPackageBean, BaseViewHolder> {
    public CardPackageAdapter(@LayoutRes int layoutResId, @Nullable List<CardPackageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPackageBean item) {
    }
}
