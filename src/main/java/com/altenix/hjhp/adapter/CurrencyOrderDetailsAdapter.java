/*
 * Quick-adapter for CurrencyOrderDetailsBean rows using the caller's layout; its convert binds
 * nothing, so each row shows the layout as inflated.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.CurrencyOrderDetailsBean;

import java.util.List;

/**
 * @ClassName: CurrencyOrderDetailsAdapter
 */
public class CurrencyOrderDetailsAdapter extends BaseQuickAdapter<CurrencyOrderDetailsBean, BaseViewHolder> {
    public CurrencyOrderDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<CurrencyOrderDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyOrderDetailsBean item) {

    }
}
