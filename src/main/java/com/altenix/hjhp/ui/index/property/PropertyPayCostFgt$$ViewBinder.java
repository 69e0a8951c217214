/*
 * Connects the fragment's layout views to its fields and wires the confirm button to the
 * fragment's onClick, then clears those fields again in unbind. bind finds each view by id in
 * source, casts it to the field's type and stores it on target. findRequiredView fails when an id
 * is absent, and the description string names the field in that error.
 */
package com.altenix.hjhp.ui.index.property;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class PropertyPayCostFgt$$ViewBinder<T extends com.altenix.hjhp.ui.index.property.PropertyPayCostFgt> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
        target.tvAllMoney = (TextView) finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
        // This one lookup names both a field and a click method, because the same confirm view is
        // stored and also given a listener.
        view = (View) finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
        target.fbtnConfirm = (FButton) finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
        // DebouncingOnClickListener drops clicks that arrive again before the pending one is
        // handled, so a fast double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
        target.tvEmptyText = (TextView) finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    }

    @Override
    public void unbind(T target) {
        // Only the five field references are dropped here; the listener set on the confirm view
        // stays on that view.
        target.mToolbar = null;
        target.recyclerView = null;
        target.tvAllMoney = null;
        target.fbtnConfirm = null;
        target.tvEmptyText = null;
    }
}
