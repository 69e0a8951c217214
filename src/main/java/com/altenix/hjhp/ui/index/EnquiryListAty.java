/*
 * Lists the enquiries for the logged-in user in the current community. initData builds the adapter
 * over a list it keeps. requestData fetches with request code 0, and onSuccess refills that list.
 * Tapping a row opens EnquiryDetailsAty with the row's id.
 */
package com.altenix.hjhp.ui.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.EnquiryAdapter;
import com.altenix.hjhp.bean.EnquiryInfo;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事务问询集合
 */
public class EnquiryListAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private EnquiryAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so click positions index directly into it.
     */
    private List<EnquiryInfo> list;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "事务问询");
        list = new ArrayList<>();
        adapter = new EnquiryAdapter(R.layout.item_enquiry_layout, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1 dp divider line between rows in the divider color.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.divider_color)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                startActivity(EnquiryDetailsAty.class, bundle);
            }
        });
        // The adapter shows this view whenever the list is empty, including when the server
        // returns no enquiries.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The user id and current project id select the enquiries. Request code 0 is matched in
        // onSuccess.
        new Vipuser().affairQuestions(UserManger.getU_id(), UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Clearing before addAll replaces old entries rather than appending duplicates.
            // setNewData with the same list then refreshes the adapter.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, EnquiryInfo.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, call, response, what);
    }
}
