/*
 * Binds the views of ServiceDetailAty's layout to its eleven fields and, unlike the realty
 * screen's binder, attaches no click listener. bind finds each id under the supplied source and
 * fails with the quoted field description when one is missing. It then casts the view to the
 * field's type and assigns it. unbind sets the same fields back to null, so both methods must list
 * the same fields.
 */
package com.altenix.hjhp.ui.index.service;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

public class ServiceDetailAty$$ViewBinder<T extends ServiceDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the id up and then casts it under the same description, so a missing view or
    // a type mismatch is reported against the field name mToolbar rather than the id.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.service_detail_avt, "field 'serviceDetailAvt'");
    target.serviceDetailAvt = finder.castView(view, R.id.service_detail_avt, "field 'serviceDetailAvt'");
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
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'");
    target.tvTimeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_profile_title, "field 'tvProfileTitle'");
    target.tvProfileTitle = finder.castView(view, R.id.tv_profile_title, "field 'tvProfileTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field that bind assigned drops the activity's references to the layout's
    // views; a field added to bind needs a matching line here.
    target.mToolbar = null;
    target.banner = null;
    target.serviceDetailAvt = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvProfile = null;
    target.tvToolbarTitle = null;
    target.tvTimeTitle = null;
    target.tvProfileTitle = null;
  }
}
