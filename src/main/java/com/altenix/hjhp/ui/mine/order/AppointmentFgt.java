package com.altenix.hjhp.ui.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.RentalOrderListAdapter;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 预约: my viewing bookings of houses for sale and for rent (the rows of the asker lists that carry
 * a b_id; adapter types "5" and "6", whose button deletes the booking).
 */
public class AppointmentFgt extends BaseFgt implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String[] TYPES = {"sell_asker", "rent_asker"};
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RentalOrderListAdapter mAdapter;
    private int tab;

    @Override
    public int getLayoutId() {
        return R.layout.rental_order_fgt;
    }

    @Override
    public void initData() {
        mTabLayout.addTab(mTabLayout.newTab().setText("看房(出售)"));
        mTabLayout.addTab(mTabLayout.newTab().setText("看房(出租)"));
        mTabLayout.addOnTabSelectedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        onUserVisible();
    }

    @Override
    public void onUserVisible() {
        new RentalCenter().orderlist(UserManger.getU_id(), TYPES[tab], this, 2 + tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab t) {
        tab = t.getPosition();
        onUserVisible();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab t) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab t) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // List replies carry their tab; one for a tab no longer selected is dropped.
        if (what == 2 + tab) {
            List<RentalOrder> list = AppJsonUtil.getArrayList(result, RentalOrder.class);
            // The demands (no b_id) are EntrustFgt's.
            for (Iterator<RentalOrder> it = list.iterator(); it.hasNext(); )
                if (TextUtils.isEmpty(it.next().getB_id())) it.remove();
            mAdapter = new RentalOrderListAdapter(R.layout.item_rental_order, list, String.valueOf(tab + 5));
            mAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
            mAdapter.setOnItemChildClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else if (what == 1) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            onUserVisible();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final String bId = mAdapter.getItem(position).getB_id();
        new MaterialDialog(getContext()).setMDTitle("提示").setMDMessage("确定要删除该预约？").setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
            @Override
            public void dialogBtnOnClick() {
                showLoadingDialog("");
                new RentalCenter().delBook(bId, AppointmentFgt.this, 1);
            }
        }).show();
    }
}
