/*
 * Connects the report-history screen's toolbar, tabs, pager, title, house text and house row to
 * the fields of ReportHistoryAty. Taps on the house row go to the activity's onClick. Each view is
 * found by id as required, cast and stored; unbind clears all six fields.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class ReportHistoryAty$$ViewBinder<T extends ReportHistoryAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.relatlyly_house, "field 'relatlylyHouse' and method 'onClick'");
    target.relatlylyHouse = finder.castView(view, R.id.relatlyly_house, "field 'relatlylyHouse'");
    // Only the house row gets a listener. ReportHistoryAty.onClick handles the tap by opening
    // house selection with request code 100.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field bound in bind; keep this list matched to bind.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvToolbarTitle = null;
    target.tvHouseInfo = null;
    target.relatlylyHouse = null;
  }
}
