/*
 * Wires the recharge screen: the toolbar and the three payment-method images are looked up and
 * cast into fields, while the three payment rows are bound only for clicks, each forwarded to the
 * activity's onClick. Every lookup is required, so a missing id fails with the quoted description.
 * unbind clears only the four fields.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class RechargeAty$$ViewBinder<T extends RechargeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // These images and the rows below are separate views: the rows take the taps and the images
    // show which method is chosen.
    view = finder.findRequiredView(source, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    target.ivPayZfb = finder.castView(view, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    view = finder.findRequiredView(source, R.id.iv_pay_wx, "field 'ivPayWx'");
    target.ivPayWx = finder.castView(view, R.id.iv_pay_wx, "field 'ivPayWx'");
    view = finder.findRequiredView(source, R.id.iv_pay_unionpay, "field 'ivPayUnionpay'");
    target.ivPayUnionpay = finder.castView(view, R.id.iv_pay_unionpay, "field 'ivPayUnionpay'");
    view = finder.findRequiredView(source, R.id.ll_pay_zfb, "method 'onClick'");
    // Debouncing ignores further clicks until the main thread has run again after the first, so
    // one tap selects one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_yl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.ivPayZfb = null;
    target.ivPayWx = null;
    target.ivPayUnionpay = null;
  }
}
