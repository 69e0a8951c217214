/*
 * Binds the order-details screen's views into a MallOrderDetailsAty instance and later detaches
 * them. bind looks up each layout id in source through the finder, casts the view to the type of
 * the matching target field and assigns it. It then wires the shop row's click to the activity's
 * onClick. unbind clears the fields that bind set, so it belongs after bind on the same target.
 * The quoted text passed with each id names the field in any error that ButterKnife raises.
 */
package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;

/**
 * Generic over T so this one binder serves MallOrderDetailsAty and any subclass of it that keeps
 * the same fields.
 */
public class MallOrderDetailsAty$$ViewBinder<T extends MallOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; it holds each found view only until the cast assigns it to
    // its field.
    View view;
    // findRequiredView throws, with the quoted field named in the message, if the id is absent
    // from source, so every id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    // castView casts to the declared type of mToolbar, so a layout view of a different type fails
    // here at bind time rather than later at first use.
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.im_location, "field 'imLocation'");
    target.imLocation = finder.castView(view, R.id.im_location, "field 'imLocation'");
    view = finder.findRequiredView(source, R.id.txt_consignee, "field 'txtConsignee'");
    target.txtConsignee = finder.castView(view, R.id.txt_consignee, "field 'txtConsignee'");
    view = finder.findRequiredView(source, R.id.txt_consignee_name, "field 'txtConsigneeName'");
    target.txtConsigneeName = finder.castView(view, R.id.txt_consignee_name, "field 'txtConsigneeName'");
    view = finder.findRequiredView(source, R.id.txt_phone_num, "field 'txtPhoneNum'");
    target.txtPhoneNum = finder.castView(view, R.id.txt_phone_num, "field 'txtPhoneNum'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view = finder.findRequiredView(source, R.id.tv_logistics_state, "field 'tvLogisticsState'");
    target.tvLogisticsState = finder.castView(view, R.id.tv_logistics_state, "field 'tvLogisticsState'");
    view = finder.findRequiredView(source, R.id.tv_logistics_address, "field 'tvLogisticsAddress'");
    target.tvLogisticsAddress = finder.castView(view, R.id.tv_logistics_address, "field 'tvLogisticsAddress'");
    view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh'");
    target.btnRefresh = finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_postage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.txt_remakes, "field 'txtRemakes'");
    target.txtRemakes = finder.castView(view, R.id.txt_remakes, "field 'txtRemakes'");
    view = finder.findRequiredView(source, R.id.txt_remakes_content, "field 'txtRemakesContent'");
    target.txtRemakesContent = finder.castView(view, R.id.txt_remakes_content, "field 'txtRemakesContent'");
    view = finder.findRequiredView(source, R.id.mall_order_details_aty, "field 'mallOrderDetailsAty'");
    target.mallOrderDetailsAty = finder.castView(view, R.id.mall_order_details_aty, "field 'mallOrderDetailsAty'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // ll_shops has no field; it is looked up only to attach the click listener, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_shops, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that arrive before the previous click has finished
    // being handled, so rapid repeat taps do not each reach onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged so that onClick can switch on its id.
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that bind assigned, so the activity no longer holds views after teardown; the
   * listener set on ll_shops stays on that view.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.imLocation = null;
    target.txtConsignee = null;
    target.txtConsigneeName = null;
    target.txtPhoneNum = null;
    target.txtAddress = null;
    target.tvLogistics = null;
    target.tvLogisticsState = null;
    target.tvLogisticsAddress = null;
    target.btnRefresh = null;
    target.tvOrderNum = null;
    target.imageView = null;
    target.ivIcon = null;
    target.tvTotal = null;
    target.tvPostage = null;
    target.tvCoupon = null;
    target.txtRemakes = null;
    target.txtRemakesContent = null;
    target.mallOrderDetailsAty = null;
    target.tvShopName = null;
    target.recyclerView = null;
  }
}
