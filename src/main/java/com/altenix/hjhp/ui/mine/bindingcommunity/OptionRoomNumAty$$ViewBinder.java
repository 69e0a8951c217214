/*
 * Binds the toolbar and recycler view from the layout to the activity's fields, and clears both on
 * unbind.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class OptionRoomNumAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.OptionRoomNumAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description is what appears in the failure if the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be freed after unbind.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
