/*
 * Attaches the toolbar and recycler view of the activity's layout to its fields, and clears both
 * again when it unbinds.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class OptionBuildingAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.OptionBuildingAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, if the id is absent, so the layout
    // must contain both views.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be freed once the activity has unbound.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
