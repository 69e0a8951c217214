/*
 * Binds the views of RealtyServiceAty's layout to its fields and sends the call button's clicks to
 * its onClick. bind looks up each id under the given source, casts the view it finds to the
 * field's declared type and assigns it. The layout must therefore hold every listed id with a
 * compatible view type. unbind later clears the same twelve fields. The finder and source are
 * passed in by the caller, so one binder works on whatever root it is given.
 */
package com.altenix.hjhp.ui.index.service;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

import info.hoang8f.widget.FButton;

public class RealtyServiceAty$$ViewBinder<T extends RealtyServiceAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent, so
    // a layout change shows up here naming the field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_profile, "field 'tvProfile'");
    target.tvProfile = finder.castView(view, R.id.tv_profile, "field 'tvProfile'");
    // The call button is bound both to a field and to a click method, which is why the description
    // names both; the listener below goes on this same view.
    view = finder.findRequiredView(source, R.id.fbtn_call, "field 'fbtnCall' and method 'onClick'");
    target.fbtnCall = finder.castView(view, R.id.fbtn_call, "field 'fbtnCall'");
    // The debouncing listener drops a second click that arrives before it re-enables on the next
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_detail_avt, "field 'serviceDetailAvt'");
    target.serviceDetailAvt = finder.castView(view, R.id.service_detail_avt, "field 'serviceDetailAvt'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'");
    target.tvTimeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_profile_title, "field 'tvProfileTitle'");
    target.tvProfileTitle = finder.castView(view, R.id.tv_profile_title, "field 'tvProfileTitle'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared so the activity stops referencing the layout's views; a
    // field added to bind needs a matching line here.
    target.toolbar = null;
    target.banner = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvProfile = null;
    target.fbtnCall = null;
    target.serviceDetailAvt = null;
    target.tvToolbarTitle = null;
    target.tvTimeTitle = null;
    target.tvProfileTitle = null;
  }
}
