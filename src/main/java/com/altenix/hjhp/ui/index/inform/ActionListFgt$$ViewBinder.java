/*
 * Connects the list fragment's RecyclerView and pull-to-refresh layout fields to their views, and
 * unbind sets both to null.
 */
package com.altenix.hjhp.ui.index.inform;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ActionListFgt$$ViewBinder<T extends ActionListFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.ptrLayout = null;
    }
}
