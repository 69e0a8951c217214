/*
 * Looks up the toolbar view by its id in the given source, casts it into the activity's mToolbar
 * field, and clears that field again on unbind.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class PayPwdUpdateAty$$ViewBinder<T extends PayPwdUpdateAty> implements ButterKnife.ViewBinder<T> {

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}
