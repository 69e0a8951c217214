package com.altenix.hjhp.ui.index;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Connects EnquiryListAty's toolbar, recycler view and pull-to-refresh layout to its fields by
 * resource id. unbind clears the same three fields.
 */
public class EnquiryListAty$$ViewBinder<T extends com.altenix.hjhp.ui.index.EnquiryListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The pull-to-refresh layout must exist in the layout even though only its reference is
    // stored.
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
