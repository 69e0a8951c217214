package com.altenix.hjhp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class WebLoadUrlAty$$ViewBinder<T extends WebLoadUrlAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.webView = null;
    }
}
