package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

/**
 * Binds the toolbar, pager and tabs. findRequiredView fails if any of the three ids is missing
 * from the layout.
 */
public class HouseMemberAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.HouseMemberAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // Clears every bound view so none is referenced after unbinding.
    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
