/*
 * Binds the entertainment-club activity's toolbar, view pager and tab strip to views found by id,
 * and nulls all three in unbind. Each lookup is required, so bind fails, naming the field, if
 * viewPager, tab_layout or m_toolbar is missing from the layout. The activity needs both the pager
 * and the tab layout set before it links them.
 */
package com.altenix.hjhp.ui.live;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class EntertainmentClubAty$$ViewBinder<T extends EntertainmentClubAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
