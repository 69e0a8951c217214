/*
 * Connects the order confirmation screen's fields to the views in its layout and routes its clicks
 * to the screen's onClick. bind looks up each view by resource id with findRequiredView and then
 * narrows it with castView to the field's declared type. Three views also get debounced click
 * listeners that call target.onClick. bind has to run before the screen touches any field. unbind
 * later sets the same sixteen fields back to null.
 */
package com.altenix.hjhp.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class GoodsOrderDetailsAty$$ViewBinder<T extends com.altenix.hjhp.ui.mall.GoodsOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup reuses this one variable, so a click listener must be attached right after
        // its own lookup, before the variable moves on to the next view.
        View view;
        // findRequiredView fails when the id is missing from the source, and uses the quoted
        // description to name the field in that error.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        // castView narrows the found view to the field's declared type, here Toolbar; a layout
        // view of another type fails here with the same description.
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.im_location, "field 'imLocation'");
        target.imLocation = finder.castView(view, R.id.im_location, "field 'imLocation'");
        view = finder.findRequiredView(source, R.id.txt_consignee, "field 'txtConsignee'");
        target.txtConsignee = finder.castView(view, R.id.txt_consignee, "field 'txtConsignee'");
        view = finder.findRequiredView(source, R.id.txt_consignee_name, "field 'txtConsigneeName'");
        target.txtConsigneeName = finder.castView(view, R.id.txt_consignee_name, "field 'txtConsigneeName'");
        view = finder.findRequiredView(source, R.id.txt_phone_num, "field 'txtPhoneNum'");
        target.txtPhoneNum = finder.castView(view, R.id.txt_phone_num, "field 'txtPhoneNum'");
        view = finder.findRequiredView(source, R.id.txt_adress, "field 'txtAdress'");
        target.txtAdress = finder.castView(view, R.id.txt_adress, "field 'txtAdress'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.tv_postage, "field 'tvPostage'");
        target.tvPostage = finder.castView(view, R.id.tv_postage, "field 'tvPostage'");
        view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
        target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
        view = finder.findRequiredView(source, R.id.btn_shops, "field 'btnShops'");
        target.btnShops = finder.castView(view, R.id.btn_shops, "field 'btnShops'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        // The screen's root layout is bound as a plain field with no listener.
        view = finder.findRequiredView(source, R.id.goods_order_details_aty, "field 'goodsOrderDetailsAty'");
        target.goodsOrderDetailsAty = finder.castView(view, R.id.goods_order_details_aty, "field 'goodsOrderDetailsAty'");
        // This view is both stored and clickable, so the description names the field and the
        // onClick method together.
        view = finder.findRequiredView(source, R.id.rl_option_address, "field 'rlOptionAddress' and method 'onClick'");
        target.rlOptionAddress = finder.castView(view, R.id.rl_option_address, "field 'rlOptionAddress'");
        // DebouncingOnClickListener ignores a second click that arrives before its posted
        // re-enable runs, so a fast double tap gives only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final so this anonymous listener can capture it; onClick then
                // tells the views apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_option_address, "field 'tvOptionAddress' and method 'onClick'");
        target.tvOptionAddress = finder.castView(view, R.id.tv_option_address, "field 'tvOptionAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The buy button has no field, only a listener, but it is still required, so a layout
        // without tv_buynow fails here.
        view = finder.findRequiredView(source, R.id.tv_buynow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.recyclerView = null;
        target.imLocation = null;
        target.txtConsignee = null;
        target.txtConsigneeName = null;
        target.txtPhoneNum = null;
        target.txtAdress = null;
        target.tvTotal = null;
        target.tvPostage = null;
        target.tvCoupon = null;
        target.etRemarks = null;
        target.btnShops = null;
        target.tvPrice = null;
        target.goodsOrderDetailsAty = null;
        target.rlOptionAddress = null;
        target.tvOptionAddress = null;
    }
}
