/*
 * Binds the other-orders activity's list, pull-to-refresh container and toolbar to views found by
 * id, and clears those three references on unbind. Every lookup is required, so bind fails with
 * the quoted field name if the layout lacks recycler_view, ptr_layout or m_toolbar.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CurrencyOtherOrderAty$$ViewBinder<T extends CurrencyOtherOrderAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrFrameLayout'");
        target.ptrFrameLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrFrameLayout'");
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    }

    /**
     * Clears the same three fields that bind set, so the activity stops referencing its views.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.ptrFrameLayout = null;
        target.mToolbar = null;
    }
}
