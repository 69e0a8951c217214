/*
 * Wires the wallet screen's views to MineWalletAty: six toolbar and text fields are looked up and
 * cast, and the recharge, coupon and bill-history views forward their clicks to the activity's
 * single onClick, which switches on the view id. unbind clears the six fields.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MineWalletAty$$ViewBinder<T extends MineWalletAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    // Required lookup: a missing id fails with this description, which names both the field and
    // the click method.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // run once more after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expenditure, "field 'tvExpenditure'");
    target.tvExpenditure = finder.castView(view, R.id.tv_expenditure, "field 'tvExpenditure'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge_num, "field 'tvRechargeNum'");
    target.tvRechargeNum = finder.castView(view, R.id.tv_recharge_num, "field 'tvRechargeNum'");
    // The bill-history view is bound only for its click, so it has no field and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_bill_history, "method 'onClick'");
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
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvExpenditure = null;
    target.tvCoupon = null;
    target.tvRechargeNum = null;
  }
}
