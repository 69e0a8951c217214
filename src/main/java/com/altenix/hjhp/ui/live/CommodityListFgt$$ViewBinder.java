/*
 * Binds CommodityListFgt's goods list and pull-to-refresh container by id, and unbind clears both.
 * A missing view fails with the field named in its description, and no click handlers are set.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommodityListFgt$$ViewBinder<T extends CommodityListFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  /**
   * Nulls both fields so the fragment drops its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
