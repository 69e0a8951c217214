/*
 * Fills the toolbar and recycler view fields of the activity from its layout, and nulls them again
 * on unbind.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class OptionGardenAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.OptionGardenAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent; castView checks the
    // view against the field's type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the references lets the views be collected after unbind.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
