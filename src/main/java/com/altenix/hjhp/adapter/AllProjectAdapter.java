/*
 * Shows each AllProject's project name as the only text in its row of a BaseQuickAdapter list.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AllProject;

import java.util.List;

/**
 * @ClassName: AllProjectAdapter
 */
public class AllProjectAdapter extends BaseQuickAdapter<AllProject, BaseViewHolder> {

    /**
     * The caller's layout must contain R.id.tv_title, because convert writes the project name
     * there.
     */
    public AllProjectAdapter(@LayoutRes int layoutResId, @Nullable List<AllProject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProject item) {
        helper.setText(R.id.tv_title, item.getProject_name());
    }
}
