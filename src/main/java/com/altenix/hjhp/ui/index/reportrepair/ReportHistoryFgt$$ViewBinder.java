/*
 * Binds the fragment's single RecyclerView, found by the recycler_view id, to the recyclerview
 * field, and sets it back to null on unbind.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ReportHistoryFgt$$ViewBinder<T extends ReportHistoryFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recycler_view, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
