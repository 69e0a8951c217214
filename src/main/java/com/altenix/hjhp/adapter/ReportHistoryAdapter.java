/*
 * Shows each report's category name, status text, content and full name in one row of a
 * caller-given layout, and exposes a details control that the host handles.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ReportHistoryBean;

import java.util.List;

public class ReportHistoryAdapter extends BaseQuickAdapter<ReportHistoryBean, BaseViewHolder> {
    public ReportHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<ReportHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportHistoryBean item) {
        helper.setText(R.id.tv_title,item.getCat_name())
                .setText(R.id.tv_status,item.getWo_status_text())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_full_name,item.getFull_name());
        // Taps on tv_details go to the adapter's child click listener with the row position, so
        // the host decides what to open.
        helper.addOnClickListener(R.id.tv_details);
    }
}
