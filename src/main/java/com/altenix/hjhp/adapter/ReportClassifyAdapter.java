/*
 * Fills each row's tv_content text with the category name of a ReportClassifyBean. The caller
 * gives the layout resource and the initial list, and no click handling is added here.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ReportClassifyBean;

import java.util.List;

public class ReportClassifyAdapter extends BaseQuickAdapter<ReportClassifyBean,BaseViewHolder> {
    public ReportClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<ReportClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportClassifyBean item) {
        helper.setText(R.id.tv_content,item.getCat_name());
    }
}
