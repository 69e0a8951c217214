package com.altenix.hjhp.ui.live;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class EntertainmentClubFgt$$ViewBinder<T extends EntertainmentClubFgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
