/*
 * Binds the order-details activity's thirteen view fields to views found by id, and clears them
 * again on unbind. Each field is set in two steps: findRequiredView locates the view in source,
 * then castView converts it to the field's declared type. Every lookup is required, so bind must
 * run after the activity's layout is in place. unbind clears exactly the set of fields that bind
 * assigns.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

/**
 * T is bounded by CurrencyOrderDetailsAty so the package-private fields can be written directly.
 */
public class CurrencyOrderDetailsAty$$ViewBinder<T extends CurrencyOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // ButterKnife puts the quoted description in its error when the id is absent from source,
        // so the text must keep naming the target field.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        // castView fails here if the view with id m_toolbar cannot be cast to the field's Toolbar
        // type.
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.fbtn_pay_state, "field 'payState'");
        target.payState = finder.castView(view, R.id.fbtn_pay_state, "field 'payState'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.tv_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
        target.price = finder.castView(view, R.id.tv_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.tv_xd_time, "field 'xdTime'");
        target.xdTime = finder.castView(view, R.id.tv_xd_time, "field 'xdTime'");
        view = finder.findRequiredView(source, R.id.tv_sk_time, "field 'skTime'");
        target.skTime = finder.castView(view, R.id.tv_sk_time, "field 'skTime'");
        view = finder.findRequiredView(source, R.id.tv_pay_mode, "field 'tv_pay_mode'");
        target.tv_pay_mode = finder.castView(view, R.id.tv_pay_mode, "field 'tv_pay_mode'");
        // llSk and llPayMode are containers that the activity hides for unpaid orders, so they are
        // bound as LinearLayout rather than TextView.
        view = finder.findRequiredView(source, R.id.ll_sk, "field 'llSk'");
        target.llSk = finder.castView(view, R.id.ll_sk, "field 'llSk'");
        view = finder.findRequiredView(source, R.id.ll_pay_mode, "field 'llPayMode'");
        target.llPayMode = finder.castView(view, R.id.ll_pay_mode, "field 'llPayMode'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to its views; any later method call
        // through these fields throws NullPointerException.
        target.mToolbar = null;
        target.tvOrderNum = null;
        target.payState = null;
        target.goodsName = null;
        target.price = null;
        target.tvNum = null;
        target.phone = null;
        target.remark = null;
        target.xdTime = null;
        target.skTime = null;
        target.tv_pay_mode = null;
        target.llSk = null;
        target.llPayMode = null;
    }
}
