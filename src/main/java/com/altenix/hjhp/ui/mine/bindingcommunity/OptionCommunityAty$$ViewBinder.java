/*
 * Binds the toolbar view of the layout to the activity's field and clears it on unbind.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class OptionCommunityAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.OptionCommunityAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing toolbar id makes binding fail with this description.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}
