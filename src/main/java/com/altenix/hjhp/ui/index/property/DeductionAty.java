/*
 * Shows the deduction records of one bound house in a pull-to-refresh list, optionally limited to
 * a month range. Every load goes through getData, which sends request code 0 to PropertyPayment
 * with the current house, date_from and date_to, and onSuccess rebuilds the shared list from the
 * JSON. The house comes from the launching intent, or from CommunityBindingAty via request 100,
 * which also clears the range; while no house is set, no request is sent. The range is chosen in a
 * bottom dialog that is built once, reused, and shown again after each month picker closes.
 */
package com.altenix.hjhp.ui.index.property;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.DeductionHistoryAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.DeductionBean;
import com.altenix.hjhp.http.PropertyPayment;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.mine.bindingcommunity.CommunityBindingAty;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能描述: 抵扣记录
 */
public class DeductionAty extends BaseAty implements PtrHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.txt_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.relatlyly_house)
    RelativeLayout relatlylyHouse;
    private PropertyPayment propertyPayment;
    /**
     * Selected house; while null, requestData, getData and onRefreshBegin send nothing.
     */
    private CommunityBindingBean communityBindingBean;
    private DeductionHistoryAdapter adapter;
    private List<MultiItemEntity> list;
    /**
     * Month filters sent with every request, each written by its picker as year-month; both are
     * cleared when a new house is chosen.
     */
    private String date_from = "";
    private String date_to = "";
    /**
     * Built on the first showScreen call and reused afterwards, together with screenViewHolder.
     */
    FormBotomDialogBuilder screenDialog;
    private ScreenViewHolder screenViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.deduction_history_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");
        // A house passed in by the launching screen lets the first load run without binding one
        // here.
        communityBindingBean = (CommunityBindingBean) getIntent().getSerializableExtra("communityBindingBean");
        if (communityBindingBean != null) {
            tvHouseInfo.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
        }

        propertyPayment = new PropertyPayment();
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new DeductionHistoryAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        View empty = getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(empty);



    }

    @Override
    public void requestData() {
        if (communityBindingBean != null) {
            // The content loading view is shown only when a request will actually be sent.
            showLoadingContent();
            getData();
        }
    }

    private void getData() {
        if (communityBindingBean != null) {
            // The response comes back to onSuccess with request code 0.
            propertyPayment.getPrePaymentOffsetDetail2(communityBindingBean.getId(), date_from, date_to, this, 0);
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        if (requestCode == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(json, DeductionBean.class));
            // Each parsed entry is a DeductionBean; its billed list is set as its sub items so the
            // adapter receives them as that record's children.
            for (MultiItemEntity iten : list) {
                DeductionBean deductionBean = (DeductionBean) iten;
                deductionBean.setSubItems(deductionBean.getBilled_list());
            }
            adapter.setNewData(list);
            ptrLayout.refreshComplete();
        }
        super.onSuccess(json, call, response, requestCode);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Any failed request closes the pull header so it does not stay open.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Without a house there is nothing to load, so the header is closed at once instead of
        // waiting for a response.
        if (communityBindingBean == null) {
            ptrLayout.refreshComplete();
            return;
        }
        getData();
    }


    @OnClick({R.id.relatlyly_house, R.id.tv_yfj, R.id.tv_screen})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.relatlyly_house://绑定小区
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Request code 100 brings the chosen house back to onActivityResult.
                startActivityForResult(CommunityBindingAty.class, bundle, 100);
                break;
            case R.id.tv_yfj:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "7");
                // Opened without a result, so the house shown here stays unchanged.
                startActivity(CommunityBindingAty.class, bundle2);
                break;
            case R.id.tv_screen:
                showScreen();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Only a RESULT_OK reply to request 100 changes the house; the new one arrives
                    // under the extra "info".
                    communityBindingBean = (CommunityBindingBean) data.getExtras().getSerializable("info");
                    tvHouseInfo.setText(communityBindingBean.getProject_name() + communityBindingBean.getUnit_address());
                    // The month range is cleared so the previous house's filter is not carried
                    // over.
                    date_from = "";
                    date_to = "";
                    showLoadingDialog("");
                    getData();
                    break;
            }
        }
    }

    private void showScreen() {
        // Reopening refreshes both labels from date_from and date_to, which onActivityResult may
        // have cleared since the dialog was last shown.
        if (screenDialog != null) {
            screenViewHolder.tvDateFrom.setText(date_from);
            screenViewHolder.tvDateTo.setText(date_to);
            screenDialog.show();
        } else {
            // First call: inflate the screen layout, bind its holder and route its three views to
            // one listener.
            screenDialog = new FormBotomDialogBuilder(this);
            View screenView = getLayoutInflater().inflate(R.layout.layout_screen_time, null);
            screenViewHolder = new ScreenViewHolder(screenView);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_date_from:
                            getFormTime();
                            // The bottom dialog is hidden while the month picker is open; the
                            // picker's own callbacks show it again.
                            screenDialog.dismiss();
                            break;
                        case R.id.tv_date_to:
                            getFormto();
                            screenDialog.dismiss();
                            break;
                        // Confirm reloads with whatever range the pickers last set.
                        case R.id.fbtn_confirm:
                            screenDialog.dismiss();
                            showLoadingDialog("");
                            getData();
                            break;
                    }
                }
            };
            screenViewHolder.tvDateFrom.setOnClickListener(onClickListener);
            screenViewHolder.tvDateTo.setOnClickListener(onClickListener);
            screenViewHolder.fbtnConfirm.setOnClickListener(onClickListener);
            screenDialog.setFB_AddCustomView(screenView);
            screenDialog.show();
        }
    }

    /**
     * Opens a year-and-month picker for the start of the range; choosing a month stores it in
     * date_from and updates the label, and both choosing and dismissing bring the screen dialog
     * back.
     */
    private void getFormTime() {
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stored as four-digit year, dash, two-digit month; the picker's type array turns
                // on only the year and month wheels.
                date_from = DateTool.dateToStr(date, "yyyy-MM");
                screenViewHolder.tvDateFrom.setText(date_from);
                screenDialog.show();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        // Also runs when the picker closes without a choice, so the screen dialog
                        // comes back whether or not a month was chosen.
                        screenDialog.show();
                    }
                })
                .show();
    }

    /**
     * Same as getFormTime, but for the end of the range, which is written to date_to.
     */
    private void getFormto() {
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                date_to = DateTool.dateToStr(date, "yyyy-MM");
                screenViewHolder.tvDateTo.setText(date_to);
                screenDialog.show();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build()
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        screenDialog.show();
                    }
                })
                .show();
    }

    /**
     * Holds the screen dialog's views; its constructor binds them through the generated
     * ScreenViewHolder binder.
     */
    static class ScreenViewHolder {
        @Bind(R.id.tv_date_from)
        TextView tvDateFrom;
        @Bind(R.id.tv_date_to)
        TextView tvDateTo;
        @Bind(R.id.fbtn_confirm)
        FButton fbtnConfirm;

        ScreenViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
