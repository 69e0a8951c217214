/*
 * Connects CurrencyConfirmAty's annotated view fields to the views in its layout, and sends taps
 * on the pay button to the activity's onClick. bind finds each view by id in source, casts it to
 * the field's type and assigns it. unbind clears the same eight fields so the activity no longer
 * holds those views. bind must run before any of these fields is read.
 */
package com.altenix.hjhp.ui.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class CurrencyConfirmAty$$ViewBinder<T extends com.altenix.hjhp.ui.live.CurrencyConfirmAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method in that failure message, and castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_total_price_bot, "field 'tvTotalPriceBot'");
    target.tvTotalPriceBot = finder.castView(view, R.id.tv_total_price_bot, "field 'tvTotalPriceBot'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remarks, "field 'etRemark'");
    // The pay button is looked up only to attach a listener and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fbtn_pay, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before its reset runs on the main
    // thread, so a quick double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them; the activity must not touch them after
    // this call.
    target.mToolbar = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvNum = null;
    target.tvPhone = null;
    target.tvTotalPriceBot = null;
    target.tvGoodsName = null;
    target.etRemark = null;
  }
}
