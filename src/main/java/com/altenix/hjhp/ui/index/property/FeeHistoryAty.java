package com.altenix.hjhp.ui.index.property;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.FeeHistoryAdapter;
import com.altenix.hjhp.bean.CommunityBindingBean;
import com.altenix.hjhp.bean.FeeHistroyBean;
import com.altenix.hjhp.http.PropertyPayment;
import com.altenix.hjhp.http.Userroom;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 缴费记录: the paid property bills of the house of the "info" extra, or of the default house
 * (request 0) when there is none; request 1 loads the receipts, over all dates.
 */
public class FeeHistoryAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommunityBindingBean communityBindingBean;
    private FeeHistoryAdapter adapter;
    private List<FeeHistroyBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "缴费记录");
        communityBindingBean = (CommunityBindingBean) getIntent().getSerializableExtra("info");
        list = new ArrayList<>();
        adapter = new FeeHistoryAdapter(R.layout.item_fee_history, list);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        if (communityBindingBean == null) new Userroom().getDefaultRoom(UserManger.getU_id(), this, 0);
        else new PropertyPayment().getPropertyBillingPay(communityBindingBean.getId(), "", "", this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            communityBindingBean = AppJsonUtil.getObject(result, CommunityBindingBean.class);
            if (communityBindingBean != null) {
                new PropertyPayment().getPropertyBillingPay(communityBindingBean.getId(), "", "", this, 1);
                return;
            }
            showToast("请先绑定房屋");
        } else if (what == 1) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, FeeHistroyBean.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, call, response, what);
    }
}
