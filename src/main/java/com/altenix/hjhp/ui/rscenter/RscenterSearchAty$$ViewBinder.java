/*
 * Wires the search screen's views and clicks onto a RscenterSearchAty target. bind looks up each
 * required view in the source by id and casts it into the matching field. For the back icon, the
 * bottom arrow and the search text, it attaches a debouncing listener that passes each click to
 * the target's one onClick. unbind nulls the same four fields, so the target stops holding the
 * views; bind must run before any field is read.
 */
package com.altenix.hjhp.ui.rscenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class RscenterSearchAty$$ViewBinder<T extends RscenterSearchAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
    target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_bot_arrow, "field 'imgvBotArrow' and method 'onClick'");
    target.imgvBotArrow = finder.castView(view, R.id.imgv_bot_arrow, "field 'imgvBotArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search input only gets a field; no click listener is set on it.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgvBack = null;
    target.imgvBotArrow = null;
    target.etSearch = null;
    target.tvSearch = null;
  }
}
