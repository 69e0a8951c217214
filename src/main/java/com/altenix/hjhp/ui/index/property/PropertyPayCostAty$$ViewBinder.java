package com.altenix.hjhp.ui.index.property;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class PropertyPayCostAty$$ViewBinder<T extends PropertyPayCostAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    }

    @Override
    public void unbind(T target) {
        target.frameLayout = null;
    }
}
