package com.altenix.hjhp.utils.imgs;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ShowBigImageAty$$ViewBinder<T extends ShowBigImageAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
    }
}
