/*
 * Wires the calendar screen's views into a CalendarAty instance: bind looks up each required view
 * by id, casts it into the matching field and routes clicks on the previous and next arrows to the
 * target's onClick, while unbind clears the same five fields. bind must run before the activity
 * touches any of those fields.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class CalendarAty$$ViewBinder<T extends CalendarAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup. The description string in each call names the
    // field in the error raised when the view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.imgv_last, "field 'imgvLast' and method 'onClick'");
    target.imgvLast = finder.castView(view, R.id.imgv_last, "field 'imgvLast'");
    // Both arrows share the target's single onClick, which switches on the view id. The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_next, "field 'imgvNext' and method 'onClick'");
    target.imgvNext = finder.castView(view, R.id.imgv_next, "field 'imgvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvYear = null;
    target.tvMonth = null;
    target.imgvLast = null;
    target.imgvNext = null;
    target.recyclerView = null;
  }
}
