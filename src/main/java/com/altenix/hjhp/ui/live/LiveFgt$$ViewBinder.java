/*
 * Connects LiveFgt's banner and two RecyclerViews to its layout, and routes taps on three icons,
 * which get no fields, to the fragment's onClick. Every lookup is required, so a missing id or a
 * wrong view type fails during bind. unbind clears only the three fields.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

public class LiveFgt$$ViewBinder<T extends LiveFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.recycler_classify, "field 'recyclerClassify'");
    target.recyclerClassify = finder.castView(view, R.id.recycler_classify, "field 'recyclerClassify'");
    view = finder.findRequiredView(source, R.id.recycler_hot, "field 'recyclerHot'");
    target.recyclerHot = finder.castView(view, R.id.recycler_hot, "field 'recyclerHot'");
    // imgv_more, imgv_person and imgv_notify share one handler, and LiveFgt.onClick tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.imgv_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_person, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_notify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * The click listeners set in bind stay on their views; only the three fields are nulled.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.recyclerClassify = null;
    target.recyclerHot = null;
  }
}
