/*
 * Looks up the toolbar view by its id in the given source, casts it into the activity's toolbar
 * field, and clears that field again on unbind.
 */
package com.altenix.hjhp.ui.mine.service;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class RealtyServiceAty$$ViewBinder<T extends RealtyServiceAty> implements ButterKnife.ViewBinder<T> {

    @Override
    @SuppressWarnings("unchecked")
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
    }
}
