package com.altenix.hjhp.ui.index.reportrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ReportClassifyAty$$ViewBinder<T extends ReportClassifyAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.recyclerView = null;
    }
}
