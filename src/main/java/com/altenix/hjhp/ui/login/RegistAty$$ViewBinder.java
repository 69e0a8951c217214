/*
 * Binds RegistAty's login link, phone field, get-code button, verification field, agreement link,
 * next button and checkbox by resource id. Clicks on the login, get-code, agreement and next views
 * go through a DebouncingOnClickListener to target.onClick, which switches on the view id. unbind
 * clears all seven fields.
 */
package com.altenix.hjhp.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class RegistAty$$ViewBinder<T extends com.altenix.hjhp.ui.login.RegistAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the bound layout, so
    // every view listed here must exist there.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // Each listener holds the final target and forwards the clicked view, so RegistAty.onClick
    // chooses the action from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_verify, "field 'editVerify'");
    target.editVerify = finder.castView(view, R.id.edit_verify, "field 'editVerify'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox gets a field but no listener; RegistAty reads whether it is checked only when
    // the next button is clicked.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.cb_check, "field 'checkBox'");
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvLogin = null;
    target.editAccount = null;
    target.tvGetCode = null;
    target.editVerify = null;
    target.tvAgreement = null;
    target.tvNext = null;
    target.checkBox = null;
  }
}
