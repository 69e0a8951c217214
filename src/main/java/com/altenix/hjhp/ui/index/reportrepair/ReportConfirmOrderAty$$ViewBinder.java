/*
 * Binds the confirm-order screen's views to the fields of ReportConfirmOrderAty, and sends taps on
 * the confirm button to its onClick. In bind, each view is looked up by id in the source as a
 * required view, cast to the field's type and stored on the target. unbind clears the same eight
 * fields.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class ReportConfirmOrderAty$$ViewBinder<T extends ReportConfirmOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The description string names both the field and onClick because this view also gets a click
    // listener just below.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    // Taps go through a debouncing listener to target.onClick, so the activity's switch receives
    // the confirm button view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_should_pay, "field 'tvShouldPay'");
    target.tvShouldPay = finder.castView(view, R.id.tv_should_pay, "field 'tvShouldPay'");
    view = finder.findRequiredView(source, R.id.tv_wo_id, "field 'tvWoId'");
    target.tvWoId = finder.castView(view, R.id.tv_wo_id, "field 'tvWoId'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.linerly_info, "field 'linerlyInfo'");
    target.linerlyInfo = finder.castView(view, R.id.linerly_info, "field 'linerlyInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_bill_time, "field 'tvBillTime'");
    target.tvBillTime = finder.castView(view, R.id.tv_bill_time, "field 'tvBillTime'");
  }

  /**
   * Sets every field bound in bind back to null so the activity stops holding view references;
   * keep this list matched to bind.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnConfirm = null;
    target.tvShouldPay = null;
    target.tvWoId = null;
    target.tvCreateTime = null;
    target.linerlyInfo = null;
    target.tvOrderNum = null;
    target.tvBillTime = null;
  }
}
