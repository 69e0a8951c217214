/*
 * Binds each EnquiryInfo to a row of the caller-supplied layout, showing only its title in
 * tv_content, so the layout must contain that id. Nothing else is bound and no child clicks are
 * registered.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.EnquiryInfo;

import java.util.List;

public class EnquiryAdapter extends BaseQuickAdapter<EnquiryInfo, BaseViewHolder> {
    public EnquiryAdapter(@LayoutRes int layoutResId, @Nullable List<EnquiryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnquiryInfo item) {
        helper.setText(R.id.tv_content, item.getA_title());
    }
}
