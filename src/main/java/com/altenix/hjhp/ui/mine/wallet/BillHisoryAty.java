/*
 * Lists the user's spending records as expandable entries with nested sub-items, with
 * pull-to-refresh, paged load-more and a year-month filter. Every request goes through
 * Userwallet.accountSpending and comes back to onSuccess with a what code: 0 replaces the list and
 * resets page to 1, while 1 appends the next page. The month picker, load-more and refresh all
 * share chose_month, so a refresh clears the filter that later load-more requests use.
 */
package com.altenix.hjhp.ui.mine.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.BillAdapter;
import com.altenix.hjhp.bean.BillInfo;
import com.altenix.hjhp.http.Userwallet;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BillHisoryAty extends BaseAty implements PtrHandler {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private BillAdapter adapter;
    private List<MultiItemEntity> list;
    private Userwallet userwallet;
    /**
     * Last page loaded successfully; load-more asks for page + 1 and only advances this when that
     * page comes back non-empty.
     */
    private int page = 1;
    /** Month the list shows (yyyy-MM), "" for all; load-more asks for the next page of it. */
    private String chose_month = "";

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {

        initToolbar(mToolbar, "账单记录");
        PtrInitHelper.initPtr(this, ptrLayout);
        ptrLayout.setPtrHandler(this);
        userwallet = new Userwallet();
        list = new ArrayList<>();
        adapter = new BillAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.expandAll();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // what 1 marks an append. Example: after the first page, page is 1, so this asks
                // for "2"; a non-empty reply moves page to 2 and the next request asks for "3".
                userwallet.accountSpending(UserManger.getU_id(), chose_month, (page + 1) + "", BillHisoryAty.this, 1);
            }
        }, recyclerView);

        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Loads page 1 of all months as a replacement (what 0), but leaves chose_month as it is.
        userwallet.accountSpending(UserManger.getU_id(), "", "1", BillHisoryAty.this, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bill_history, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked, so every selected menu item opens the month picker.
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a month sets the filter and replaces the list with that month's page 1,
                // behind a loading dialog.
                chose_month = DateTool.dateToStr(date, "yyyy-MM");
                showLoadingDialog("");
                userwallet.accountSpending(UserManger.getU_id(), chose_month, "1", BillHisoryAty.this, 0);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        // The setType flags above keep only the year and month wheels, matching the yyyy-MM
        // format.
        timePickerView.show();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Replace mode: the same list instance is cleared and refilled before it is handed
            // back to the adapter.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, BillInfo.class));
            for (MultiItemEntity multiItemEntity : list) {
                BillInfo billInfo = (BillInfo) multiItemEntity;
                // Each bill's son entries become its sub-items, so expandAll can show them nested
                // beneath it.
                billInfo.setSubItems(billInfo.getSon());
            }
            adapter.setNewData(list);
            adapter.expandAll();
            // Reset so the next load-more asks for page 2, and turn load-more back on in case an
            // earlier empty page ended it.
            page = 1;
            ptrLayout.refreshComplete();
            adapter.setEnableLoadMore(true);
        } else if (what == 1) {
            List<BillInfo> data = AppJsonUtil.getArrayList(result, BillInfo.class);
            for (BillInfo billInfo : data) {
                billInfo.setSubItems(billInfo.getSon());
            }
            // An empty page ends load-more, and page stays where it was, so no page is skipped.
            if (data.size() > 0) {
                page++;
                adapter.addData(data);
                adapter.expandAll();
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the pull-to-refresh indicator on any failed request so that it does not keep
        // spinning.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling down is only allowed when the list is already scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always reloads page 1 with no month filter, and load-more goes on with all months.
        chose_month = "";
        new Userwallet().accountSpending(UserManger.getU_id(), "", "1", BillHisoryAty.this, 0);
    }
}
