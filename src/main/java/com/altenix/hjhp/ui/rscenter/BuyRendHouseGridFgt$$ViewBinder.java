/*
 * Binds the fragment's view fields from the inflated layout and wires click handling. Each of the
 * eight views is looked up by id and cast into its field. Five of them also get a click listener
 * that forwards to the fragment's onClick, and unbind later clears every field that bind set.
 */
package com.altenix.hjhp.ui.rscenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class BuyRendHouseGridFgt$$ViewBinder<T extends BuyRendHouseGridFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when the id is not in the
    // layout, so a layout edit that drops any of these ids breaks bind at once.
    view = finder.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onClick'");
    target.tvSynthesize = finder.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_publish, "field 'linerlyPublish' and method 'onClick'");
    target.linerlyPublish = finder.castView(view, R.id.linerly_publish, "field 'linerlyPublish'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only bound and get no listener, because the fragment drives them
    // through its own code.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.view_screen, "field 'viewScreen'");
    // viewScreen is declared as a plain View, so it is assigned without a cast.
    target.viewScreen = view;
  }

  /**
   * Only the fields are cleared, and the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvSynthesize = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvOrder = null;
    target.linerlyPublish = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.viewScreen = null;
  }
}
