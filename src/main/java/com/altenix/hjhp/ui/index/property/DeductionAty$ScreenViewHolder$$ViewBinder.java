/*
 * Binds a ScreenViewHolder's two date labels and confirm button to views in the screen dialog
 * layout, failing if any id is missing. ScreenViewHolder's constructor reaches this through
 * ButterKnife.bind(this, view), and unbind clears all three references.
 */
package com.altenix.hjhp.ui.index.property;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class DeductionAty$ScreenViewHolder$$ViewBinder<T extends DeductionAty.ScreenViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_from, "field 'tvDateFrom'");
    target.tvDateFrom = finder.castView(view, R.id.tv_date_from, "field 'tvDateFrom'");
    view = finder.findRequiredView(source, R.id.tv_date_to, "field 'tvDateTo'");
    target.tvDateTo = finder.castView(view, R.id.tv_date_to, "field 'tvDateTo'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
  }

  @Override public void unbind(T target) {
    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.fbtnConfirm = null;
  }
}
