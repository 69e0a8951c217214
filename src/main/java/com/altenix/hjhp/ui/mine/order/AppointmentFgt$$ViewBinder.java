package com.altenix.hjhp.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class AppointmentFgt$$ViewBinder<T extends AppointmentFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mRecyclerView = null;
    }
}
