/*
 * Binds MallSearchAty's back arrow, second arrow icon, search field and search button by id
 * through ButterKnife. It sends clicks on the three clickable views to the activity's onClick
 * through debounced listeners, so a rapid double tap on the search button starts one result
 * screen. unbind clears the four fields.
 */
package com.altenix.hjhp.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MallSearchAty$$ViewBinder<T extends MallSearchAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
    target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_bot_arrow, "field 'imgvBotArrow' and method 'onClick'");
    target.imgvBotArrow = finder.castView(view, R.id.imgv_bot_arrow, "field 'imgvBotArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etSearch gets no listener; its text is read only when tv_search is clicked.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind etSearch is null, so onClick must not read it afterwards.
   */
  @Override public void unbind(T target) {
    target.imgvBack = null;
    target.imgvBotArrow = null;
    target.etSearch = null;
    target.tvSearch = null;
  }
}
