/*
 * Connects the fragment's layout views to its fields: bind looks up six required views by id in
 * source, casts each into the matching field on target, and gives three of them a debounced click
 * listener that forwards to target.onClick. unbind sets the same six fields back to null, so the
 * fields can only be used between a bind call and the following unbind.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class IndexFgt$$ViewBinder<T extends com.altenix.hjhp.ui.index.IndexFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so every listed id must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.imgv_scan, "field 'imgvScan' and method 'onClick'");
    target.imgvScan = finder.castView(view, R.id.imgv_scan, "field 'imgvScan'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_search, "field 'imgvSearch' and method 'onClick'");
    target.imgvSearch = finder.castView(view, R.id.imgv_search, "field 'imgvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top panel, list and pull-to-refresh layout only get fields and no listeners.
    view = finder.findRequiredView(source, R.id.rl_top_panel, "field 'rlTopPanel'");
    target.rlTopPanel = finder.castView(view, R.id.rl_top_panel, "field 'rlTopPanel'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recycler_view, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onClick'");
    target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    target.imgvScan = null;
    target.imgvSearch = null;
    target.rlTopPanel = null;
    target.recyclerview = null;
    target.tvCommunity = null;
    target.ptrFrameLayout = null;
  }
}
