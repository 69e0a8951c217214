/*
 * Lists past complaints, filling each row with the complaint type name, submission time,
 * description and status text from ComplaintsHistoryBean, with no formatting.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.ComplaintsHistoryBean;

import java.util.List;

/**
 * @ClassName: ComplaintsHistoryAdapter
 */
public class ComplaintsHistoryAdapter extends BaseQuickAdapter<ComplaintsHistoryBean, BaseViewHolder> {
    public ComplaintsHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<ComplaintsHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintsHistoryBean item) {
        // Each value is written as returned, so the row layout must define all four ids.
        helper.setText(R.id.tv_type_name, item.getType_name())
                .setText(R.id.tv_time, item.getCpl_time())
                .setText(R.id.tv_desc, item.getDesc())
                .setText(R.id.tv_status_desc, item.getStatus_desc());
    }
}
