/*
 * Connects the tab screen's back button, TabLayout and ViewPager to their fields, and routes
 * back-button clicks through a debouncing listener to target.onClick. unbind clears all three
 * fields.
 */
package com.altenix.hjhp.ui.index.inform;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class InformActionAty$$ViewBinder<T extends InformActionAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing id is reported for
        // both bindings.
        view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
        target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    }

    /**
     * The click listener stays on the old back-button view; only the field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.imgvBack = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
