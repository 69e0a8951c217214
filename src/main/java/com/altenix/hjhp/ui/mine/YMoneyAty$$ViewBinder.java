/*
 * Binds YMoneyAty's toolbar, web view, balance text, amount field and add button into fields. It
 * attaches debouncing click listeners that forward to the activity's onClick for the add button
 * and for the four preset amount views. The preset views are looked up only to attach their
 * listener and have no field, so unbind clears just the five stored references. Every lookup uses
 * findRequiredView, so a layout that lacks any of these ids fails during bind.
 */
package com.altenix.hjhp.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class YMoneyAty$$ViewBinder<T extends YMoneyAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
        view = finder.findRequiredView(source, R.id.tv_ye, "field 'tvYe'");
        target.tvYe = finder.castView(view, R.id.tv_ye, "field 'tvYe'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
        // The description names both the field and the method, so a lookup error for this view
        // mentions both uses.
        view = finder.findRequiredView(source, R.id.fbtn_add, "field 'fbtnAdd' and method 'onClick'");
        target.fbtnAdd = finder.castView(view, R.id.fbtn_add, "field 'fbtnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are found only to attach the shared click listener, and the returned
        // view is not stored on the target.
        view = finder.findRequiredView(source, R.id.tv_500, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_1000, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3000, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_5000, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only target references are dropped here; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.webView = null;
        target.tvYe = null;
        target.etMoney = null;
        target.fbtnAdd = null;
    }
}
