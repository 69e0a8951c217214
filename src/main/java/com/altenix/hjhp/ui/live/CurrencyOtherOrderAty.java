/*
 * Lists the current user's other currency orders with pull-to-refresh, and lets each order be
 * paid, closed or opened in detail. Every load is a selOtherOrders call with request code 0, sent
 * from requestData, from onRefreshBegin and after a successful close. Its reply rebuilds the
 * adapter in onSuccess and ends the refresh. Button taps are routed by pay status: unpaid orders
 * go to OptionPayAty or to a close confirmation, and other orders go to CurrencyOrderDetailsAty.
 * Closing uses request code 1, and the orderNum field carries the chosen order from the tap to the
 * dialog's confirm button.
 */
package com.altenix.hjhp.ui.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CurrencyOtherOrderAdapter;
import com.altenix.hjhp.bean.CurrencyOrderBean;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.order.OptionPayAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 其他订单
 */
public class CurrencyOtherOrderAty extends BaseAty implements PtrHandler, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * Holds the rows of the adapter on screen; onSuccess replaces it on each load, and the click
     * handlers index it by adapter position.
     */
    private List<CurrencyOrderBean> list;
    private CurrencyOtherOrderAdapter mAdapter;

    /**
     * Built on first use and reused for later close requests.
     */
    FormBotomDialogBuilder closeOrderDialog;
    CurrencyOrderBean currencyOrderBean;
    /**
     * Order number of the latest close request; the dialog's confirm listener reads it when
     * pressed, not when the dialog is built.
     */
    private String orderNum;


    @Override
    public int getLayoutId() {
        return R.layout.currency_other_order_aty;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(this, ptrFrameLayout);
        // Registering this activity as handler lets pull gestures reach checkCanDoRefresh and
        // onRefreshBegin.
        ptrFrameLayout.setPtrHandler(this);
        // Starts empty so that onSuccess can call clear on it before the first load.
        list = new ArrayList<>();
        initToolbar(mToolbar, "其他订单");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Generaltrade().selOtherOrders(UserManger.getU_id(), this, 0);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The old list is cleared and then replaced by a newly parsed list, which the new
                // adapter below receives.
                list.clear();
                list = AppJsonUtil.getArrayList(json, CurrencyOrderBean.class);
                // A fresh layout manager and adapter are created on every load, which is why both
                // click listeners are attached again below.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                mAdapter = new CurrencyOtherOrderAdapter(R.layout.item_currency_other_order, list, this);
                View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
                mAdapter.setEmptyView(emptyView);
                recyclerView.setAdapter(mAdapter);
                // The divider is added only once; without this check each reload would stack
                // another 1 dp line between rows.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.app_bg)).build());
                mAdapter.setOnItemChildClickListener(this);
                mAdapter.setOnItemClickListener(this);
                // Ends the pull animation whether or not this load started from a pull.
                ptrFrameLayout.refreshComplete();
                break;
            // After a close succeeds, the dialog is dismissed and the list is reloaded with code 0
            // so it matches the server after the close.
            case 1: // 关闭订单
                closeOrderDialog.dismiss();
                new Generaltrade().selOtherOrders(UserManger.getU_id(), this, 0);
                showToast("删除成功");
                break;

            default:
                break;
        }
        super.onSuccess(json, call, response, what);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field so that the branches below act on the tapped order.
        currencyOrderBean = list.get(position);
        switch (view.getId()) {
            case R.id.tv_right:
                // Pay status "0" means unpaid here: the right button opens the payment screen with
                // type "4", the amount and the order number, and any other status opens the
                // details screen instead.
                if (currencyOrderBean.getPay_status().equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "4");
                    bundle.putString("money", list.get(position).getMoney());
                    bundle.putString("orders_number", list.get(position).getOrders_number());
                    startActivity(OptionPayAty.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("orders_number",currencyOrderBean.getOrders_number());
                    startActivity(CurrencyOrderDetailsAty.class, bundle);
                }
                break;
            case R.id.tv_left:
                // The left button acts only for unpaid orders; for other statuses the tap does
                // nothing.
                if (currencyOrderBean.getPay_status().equals("0")) {
                    orderNum = currencyOrderBean.getOrders_number();
                    showCloseOrderDialog();
                }
                break;
        }
    }

    /**
     * 关闭订单弹窗
     */
    private void showCloseOrderDialog() {
        // Later calls reuse the dialog and its listeners, and the confirm listener reads orderNum
        // at click time, so it closes the order chosen most recently.
        if (closeOrderDialog != null) {
            closeOrderDialog.show();
        } else {
            closeOrderDialog = new FormBotomDialogBuilder(this, true);
            View view = getLayoutInflater().inflate(R.layout.dialog_close_order, null);
            FButton top = (FButton) view.findViewById(R.id.fbtn_yes);
            FButton bot = (FButton) view.findViewById(R.id.fbtn_no);
            top.setText("是");
            bot.setText("取消");
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading dialog is shown before the close request, whose success reply
                    // arrives in onSuccess under code 1.
                    showLoadingDialog("");
                    new Generaltrade().closeOrders(UserManger.getU_id(), orderNum, CurrencyOtherOrderAty.this, 1);
                }
            });
            bot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeOrderDialog.dismiss();
                }
            });
            closeOrderDialog.setFB_AddCustomView(view);
            closeOrderDialog.show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row itself opens the details screen regardless of pay status.
        currencyOrderBean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orders_number",currencyOrderBean.getOrders_number());
        startActivity(CurrencyOrderDetailsAty.class, bundle);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Ends the refresh indicator on failure too, so a failed pull does not leave the header
        // stuck.
        ptrFrameLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh may start only when the list cannot scroll further up, meaning it is at its
        // top; the check uses recyclerView, not the content argument.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull reloads with code 0, which rebuilds the list and calls refreshComplete in
        // onSuccess.
        new Generaltrade().selOtherOrders(UserManger.getU_id(), this, 0);
    }
}
