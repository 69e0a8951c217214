/*
 * Connects the coupon screen's toolbar and ListView to the activity's fields, failing with the
 * quoted field name if either id is missing, and clears both references on unbind.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class CouponAty$$ViewBinder<T extends CouponAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
  }
}
