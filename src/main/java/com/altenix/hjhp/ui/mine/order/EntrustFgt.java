package com.altenix.hjhp.ui.mine.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.RentalOrderListAdapter;
import com.altenix.hjhp.bean.RentalOrder;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.rscenter.BuyHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;
import com.altenix.hjhp.ui.rscenter.RentHouseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 委托: my purchase and rent demands and my houses for sale and for rent, one tab each (adapter
 * types "1".."4"). The edit button offers to edit (the publishing screen with "r_s_id") or delete.
 */
public class EntrustFgt extends BaseFgt implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String[] TYPES = {"sell_asker", "rent_asker", "sell_consigner", "rent_consigner"};
    private static final Class[] EDITORS = {BuyHouseAty.class, RentHouseAty.class, EntrustSellAty.class, EntrustRentAty.class};
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RentalOrderListAdapter mAdapter;
    private FormBotomDialogBuilder editDialog;
    private RentalOrder item;
    private int tab;
    private boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.rental_order_fgt;
    }

    @Override
    public void initData() {
        for (String title : new String[]{"求购", "求租", "出售", "出租"}) mTabLayout.addTab(mTabLayout.newTab().setText(title));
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
    public void onResume() {
        super.onResume();
        // Back from editing.
        if (isResume && getUserVisibleHint()) onUserVisible();
        isResume = true;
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
        if (what >= 2) {
            // List replies carry their tab; one for a tab no longer selected is dropped.
            if (what - 2 != tab) {
                super.onSuccess(result, call, response, what);
                return;
            }
            List<RentalOrder> list = AppJsonUtil.getArrayList(result, RentalOrder.class);
            // Viewing bookings (with a b_id) are AppointmentFgt's.
            for (Iterator<RentalOrder> it = list.iterator(); it.hasNext(); )
                if (!TextUtils.isEmpty(it.next().getB_id())) it.remove();
            mAdapter = new RentalOrderListAdapter(R.layout.item_rental_order, list, String.valueOf(tab + 1));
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
        item = mAdapter.getItem(position);
        if (editDialog == null) {
            editDialog = new FormBotomDialogBuilder(getContext(), true);
            View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_entrust_edit, null);
            TextView top = (TextView) v.findViewById(R.id.tv_top);
            TextView bot = (TextView) v.findViewById(R.id.tv_bot);
            top.setText("编辑");
            bot.setText("删除");
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("r_s_id", item.getR_s_id());
                    startActivity(EDITORS[tab], bundle);
                }
            });
            bot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                    showLoadingDialog("");
                    new RentalCenter().delEntrust(item.getR_s_id(), TYPES[tab], EntrustFgt.this, 1);
                }
            });
            v.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                }
            });
            editDialog.setFB_AddCustomView(v);
        }
        editDialog.show();
    }
}
