package com.altenix.hjhp.ui.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ShopsListFgt$$ViewBinder<T extends ShopsListFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.ptrLayout = null;
        target.recyclerView = null;
    }
}
