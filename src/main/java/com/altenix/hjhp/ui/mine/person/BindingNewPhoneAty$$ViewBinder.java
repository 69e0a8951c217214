/*
 * Binds the toolbar, the two input boxes and the code button of the new-number layout to the
 * activity. Taps on the button reach the activity's onClick through a debouncing listener. A
 * lookup fails with the quoted field name if an id is missing or the view has another type, and
 * unbind nulls all four fields.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class BindingNewPhoneAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.person.BindingNewPhoneAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fbtn_get_verify, "field 'fbtnGetVerify' and method 'onClick'");
    target.fbtnGetVerify = finder.castView(view, R.id.fbtn_get_verify, "field 'fbtnGetVerify'");
    // The listener is attached right after this lookup, before the view variable is reused for the
    // next id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          // target is final so the listener can reach it; repeat taps are filtered before this
          // call.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.et_verify, "field 'etVerify'");
    target.etVerify = finder.castView(view, R.id.et_verify, "field 'etVerify'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'etNewPhone'");
    target.etNewPhone = finder.castView(view, R.id.et_new_phone, "field 'etNewPhone'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnGetVerify = null;
    target.etVerify = null;
    target.etNewPhone = null;
  }
}
