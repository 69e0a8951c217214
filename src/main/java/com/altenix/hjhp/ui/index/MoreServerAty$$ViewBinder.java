/*
 * Assigns the toolbar, list and pull-to-refresh layout of a MoreServerAty from the given source by
 * id, and unbind sets the same three fields back to null.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MoreServerAty$$ViewBinder<T extends MoreServerAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the layout,
    // so renaming an id breaks bind.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
