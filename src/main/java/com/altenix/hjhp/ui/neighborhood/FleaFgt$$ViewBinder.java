/*
 * Connects FleaFgt's recyclerView and ptrLayout fields to the views with ids recyclerView and
 * ptr_layout, and clears both fields in unbind. Each lookup is required, so a layout without one
 * of these ids fails binding with a message naming the field.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FleaFgt$$ViewBinder<T extends FleaFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
