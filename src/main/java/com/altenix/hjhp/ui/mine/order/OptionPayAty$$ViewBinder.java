/*
 * Binds the payment-choice screen's views into an OptionPayAty and later detaches them. bind looks
 * up each id, casts the view to its field's type and assigns it. The four payment rows and the pay
 * button each also get a debounced listener that passes the tapped view to the activity's onClick,
 * which tells them apart by id. unbind nulls every field that bind assigned and leaves the
 * listeners on their views.
 */
package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class OptionPayAty$$ViewBinder<T extends OptionPayAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // These four icons are the views whose images the activity swaps to show which payment row is
    // selected.
    view = finder.findRequiredView(source, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    target.ivPayZfb = finder.castView(view, R.id.iv_pay_zfb, "field 'ivPayZfb'");
    view = finder.findRequiredView(source, R.id.iv_pay_wx, "field 'ivPayWx'");
    target.ivPayWx = finder.castView(view, R.id.iv_pay_wx, "field 'ivPayWx'");
    view = finder.findRequiredView(source, R.id.iv_pay_unionpay, "field 'ivPayUnionpay'");
    target.ivPayUnionpay = finder.castView(view, R.id.iv_pay_unionpay, "field 'ivPayUnionpay'");
    view = finder.findRequiredView(source, R.id.iv_pay_qb, "field 'ivPayQb'");
    target.ivPayQb = finder.castView(view, R.id.iv_pay_qb, "field 'ivPayQb'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    // The description names both the field and the method, because this one view is needed for the
    // field and for the click listener.
    view = finder.findRequiredView(source, R.id.ll_pay_zfb, "field 'llPayZfb' and method 'onClick'");
    target.llPayZfb = finder.castView(view, R.id.ll_pay_zfb, "field 'llPayZfb'");
    // Each row gets its own DebouncingOnClickListener, so rapid repeated taps are ignored instead
    // of each reaching onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pay_wx, "field 'llPayWx' and method 'onClick'");
    target.llPayWx = finder.castView(view, R.id.ll_pay_wx, "field 'llPayWx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The union-pay row's id is ll_pay_yl, bound to llPayYl, while its icon uses iv_pay_unionpay.
    view = finder.findRequiredView(source, R.id.ll_pay_yl, "field 'llPayYl' and method 'onClick'");
    target.llPayYl = finder.castView(view, R.id.ll_pay_yl, "field 'llPayYl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pay_qb, "field 'llPayQb' and method 'onClick'");
    target.llPayQb = finder.castView(view, R.id.ll_pay_qb, "field 'llPayQb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.option_pay_aty, "field 'optionPayAty'");
    target.optionPayAty = finder.castView(view, R.id.option_pay_aty, "field 'optionPayAty'");
    // tv_pay has no field; it is looked up only to receive the click that starts payment.
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * tv_pay has no field, so there is nothing to clear for it, and no listener is removed here.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.ivPayZfb = null;
    target.ivPayWx = null;
    target.ivPayUnionpay = null;
    target.ivPayQb = null;
    target.tvPayMoney = null;
    target.llPayZfb = null;
    target.llPayWx = null;
    target.llPayYl = null;
    target.llPayQb = null;
    target.optionPayAty = null;
  }
}
