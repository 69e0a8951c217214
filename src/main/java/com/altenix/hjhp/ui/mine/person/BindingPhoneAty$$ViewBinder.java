/*
 * Binds the toolbar, the current-number text, the code input and the code button of the old-number
 * layout to the activity. The button is the only view here wired to a method: its taps reach the
 * activity's onClick through a debouncing listener. A lookup fails with the quoted field name if
 * an id is missing or the view has another type, and unbind nulls all four fields.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class BindingPhoneAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.person.BindingPhoneAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_current_name, "field 'tvCurrentName'");
    target.tvCurrentName = finder.castView(view, R.id.tv_current_name, "field 'tvCurrentName'");
    view = finder.findRequiredView(source, R.id.et_verify, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.fbtn_get_verify, "field 'fbtnGetVerify' and method 'onClick'");
    target.fbtnGetVerify = finder.castView(view, R.id.fbtn_get_verify, "field 'fbtnGetVerify'");
    // Attached right after this lookup, while the view variable still holds the code button.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvCurrentName = null;
    target.etVerify = null;
    target.fbtnGetVerify = null;
  }
}
