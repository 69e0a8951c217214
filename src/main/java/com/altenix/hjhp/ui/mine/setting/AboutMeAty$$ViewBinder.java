/*
 * Binds the about screen's toolbar, server text view and icon to the activity's fields, and sends
 * clicks on the server text view to the activity's onClick; unbind clears those three fields.
 */
package com.altenix.hjhp.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class AboutMeAty$$ViewBinder<T extends AboutMeAty> implements ButterKnife.ViewBinder<T> {

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");

        // The lookup is required, so a layout without this id fails at bind time, and the message
        // names both the field and the click method that depend on it.
        view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer' and method 'onClick'");
        target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
        // Wrapping onClick in a debouncing listener suppresses repeated clicks that arrive in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.tvServer = null;
        target.ivIcon = null;
    }
}
