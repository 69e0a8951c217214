/*
 * Connects SubmitOrderAty's layout to its fields and click handler. bind looks up each view by id
 * in source and casts it into the matching field. Six views (previous and next month, both address
 * views, remarks and submit) send their clicks to the activity's single onClick, which tells them
 * apart by view id. unbind clears the fifteen view fields that bind filled. bind must run before
 * the activity touches any of these fields.
 */
package com.altenix.hjhp.ui.live;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class SubmitOrderAty$$ViewBinder<T extends com.altenix.hjhp.ui.live.SubmitOrderAty> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder lets the same code read views from an activity, a view or a dialog passed as
   * source. findRequiredView fails when an id is missing from the layout, and the quoted text
   * names the field or method in that error. Each view is looked up once, then cast with the same
   * id so a cast error names the same field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    // imgvLast is both a field and a click target, so the one View found here is stored in the
    // field and also given the listener below.
    view = finder.findRequiredView(source, R.id.imgv_last, "field 'imgvLast' and method 'onClick'");
    target.imgvLast = finder.castView(view, R.id.imgv_last, "field 'imgvLast'");
    // ButterKnife's debouncing wrapper ignores a second tap that arrives before the first click
    // has been handled, so a double tap runs onClick once. It then hands the tapped view to
    // onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgv_next, "field 'imgvNext' and method 'onClick'");
    target.imgvNext = finder.castView(view, R.id.imgv_next, "field 'imgvNext'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wheel_left, "field 'wheelLeft'");
    target.wheelLeft = finder.castView(view, R.id.wheel_left, "field 'wheelLeft'");
    view = finder.findRequiredView(source, R.id.wheel_right, "field 'wheelRight'");
    target.wheelRight = finder.castView(view, R.id.wheel_right, "field 'wheelRight'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.txt_consignee_name, "field 'consigneeName'");
    target.consigneeName = finder.castView(view, R.id.txt_consignee_name, "field 'consigneeName'");
    view = finder.findRequiredView(source, R.id.txt_phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.txt_phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.txt_adress, "field 'adress'");
    target.adress = finder.castView(view, R.id.txt_adress, "field 'adress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_option_address, "field 'rlOptionAddress' and method 'onClick'");
    target.rlOptionAddress = finder.castView(view, R.id.rl_option_address, "field 'rlOptionAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_option_address, "field 'tvOptionAddress' and method 'onClick'");
    target.tvOptionAddress = finder.castView(view, R.id.tv_option_address, "field 'tvOptionAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // btn_remarks and btn_sub_order are only click targets with no field, so bind stores nothing
    // for them and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.btn_remarks, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sub_order, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared, so the activity stops holding its views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.imgvLast = null;
    target.imgvNext = null;
    target.wheelLeft = null;
    target.wheelRight = null;
    target.mScrollView = null;
    target.consigneeName = null;
    target.phoneNum = null;
    target.adress = null;
    target.tvPrice = null;
    target.rlOptionAddress = null;
    target.tvOptionAddress = null;
    target.recyclerView = null;
  }
}
