/*
 * Connects EnquiryDetailsAty's toolbar, title, time label and web view to its fields by resource
 * id. unbind clears the same four fields.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class EnquiryDetailsAty$$ViewBinder<T extends com.altenix.hjhp.ui.index.EnquiryDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The title field is bound to the view with id tv_goods_details; the field name and the id
    // differ.
    view = finder.findRequiredView(source, R.id.tv_goods_details, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_goods_details, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, including the WebView reference.
    target.mToolbar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.webView = null;
  }
}
