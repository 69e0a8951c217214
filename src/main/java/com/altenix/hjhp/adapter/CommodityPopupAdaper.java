package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;

import java.util.List;

/**
 * 分类弹窗Adapter: one category name per cell.
 */
public class CommodityPopupAdaper extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommodityPopupAdaper(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
