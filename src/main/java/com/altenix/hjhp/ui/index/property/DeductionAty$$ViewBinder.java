/*
 * Binds DeductionAty's toolbar, list, pull layout, house text and house row fields by id, failing
 * if any view is missing, and sends clicks on the house row, tv_yfj and tv_screen to
 * target.onClick. DebouncingOnClickListener drops a click that comes too soon after another.
 * unbind clears only the fields; the click listeners stay on the views.
 */
package com.altenix.hjhp.ui.index.property;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class DeductionAty$$ViewBinder<T extends DeductionAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.txt_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.txt_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.relatlyly_house, "field 'relatlylyHouse' and method 'onClick'");
    target.relatlylyHouse = finder.castView(view, R.id.relatlyly_house, "field 'relatlylyHouse'");
    // The house row is both a field and a click target, so the same looked-up view also gets the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_yfj and tv_screen have no field; they are looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.tv_yfj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.tvHouseInfo = null;
    target.relatlylyHouse = null;
  }
}
