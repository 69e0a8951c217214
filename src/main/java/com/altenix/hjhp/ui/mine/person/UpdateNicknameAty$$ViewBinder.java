/*
 * Binds the nickname editor's toolbar and text field by id onto UpdateNicknameAty, failing at bind
 * time if either id is missing. unbind clears both fields. Neither view gets a listener, since
 * submission goes through the options menu.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class UpdateNicknameAty$$ViewBinder<T extends UpdateNicknameAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_nickname, "field 'editNickname'");
    target.editNickname = finder.castView(view, R.id.edit_nickname, "field 'editNickname'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.editNickname = null;
  }
}
