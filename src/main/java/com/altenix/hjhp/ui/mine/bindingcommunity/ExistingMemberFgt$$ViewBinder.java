package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExistingMemberFgt$$ViewBinder<T extends com.altenix.hjhp.ui.mine.bindingcommunity.ExistingMemberFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binds the list and refresh layout. findRequiredView fails if either id is missing from the
    // inflated view.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override
  public void unbind(T target) {
    // Drops both view references so they are not held after unbinding.
    target.mRecyclerView = null;
    target.ptrLayout = null;
  }
}
