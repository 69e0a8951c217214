/*
 * Wires a HomekeepingDetailsAty's views and click handling to its layout. bind looks up each view
 * by id in source, casts it into the matching field, and sets click listeners that forward to the
 * target's single onClick. unbind clears the same eight fields. bind must run after the layout
 * holding these ids exists, because every lookup here is required.
 */
package com.altenix.hjhp.ui.live;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

public class HomekeepingDetailsAty$$ViewBinder<T extends HomekeepingDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null when an id is
    // absent, and castView fails on a type mismatch. The layout therefore must contain all eight
    // field ids and all three click ids.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.tv_unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.tv_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment'");
    target.tvAppointment = finder.castView(view, R.id.tv_appointment, "field 'tvAppointment'");
    // One lookup serves both the imgvCall field and its listener, so the same view object gets
    // both.
    view = finder.findRequiredView(source, R.id.imgv_call, "field 'imgvCall' and method 'onClick'");
    target.imgvCall = finder.castView(view, R.id.imgv_call, "field 'imgvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // fbtn_link and imgv_back are only clickable and get no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.fbtn_link, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.mTitle = null;
    target.mUnit = null;
    target.mPrice = null;
    target.mSubtitle = null;
    target.webView = null;
    target.tvAppointment = null;
    target.imgvCall = null;
  }
}
