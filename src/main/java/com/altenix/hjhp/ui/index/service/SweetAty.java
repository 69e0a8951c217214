package com.altenix.hjhp.ui.index.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ServiceEntryAdapter;
import com.altenix.hjhp.adapter.SweetServiceAdapter;
import com.altenix.hjhp.bean.AmbitusInfo;
import com.altenix.hjhp.bean.SweetService;
import com.altenix.hjhp.http.Goodservice;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 贴心服务: the community's services (request 0). A service of type "1" opens this screen again
 * with its "s_id", "cla_unit" and "cla_name", listing its nearby providers (request 1), each
 * opening ServiceDetailAty; any other service opens RealtyServiceAty.
 */
public class SweetAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private String s_id;
    private String cla_unit;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        s_id = getIntent().getStringExtra("s_id");
        cla_unit = getIntent().getStringExtra("cla_unit");
        initToolbar(mToolbar, s_id == null ? "贴心服务" : getIntent().getStringExtra("cla_name"));
        adapter = s_id == null ? new SweetServiceAdapter(R.layout.item_sweet_service, new ArrayList<SweetService>())
                : new ServiceEntryAdapter(R.layout.item_service_entry, new ArrayList<AmbitusInfo>());
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        String project_id = UserManger.getXiaoquInfo().getProject_id();
        if (s_id == null) new Goodservice().index(project_id, this, 0);
        else new Goodservice().oneService(project_id, s_id, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) adapter.setNewData(AppJsonUtil.getArrayList(result, SweetService.class));
        else adapter.setNewData(AppJsonUtil.getArrayList(result, AmbitusInfo.class));
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        if (item instanceof AmbitusInfo) {
            bundle.putString("i_id", ((AmbitusInfo) item).getId());
            bundle.putString("cla_unit", cla_unit);
            startActivity(ServiceDetailAty.class, bundle);
        } else {
            SweetService service = (SweetService) item;
            bundle.putString("s_id", service.getId());
            bundle.putString("cla_unit", service.getCla_unit());
            bundle.putString("cla_name", service.getCla_name());
            startActivity("1".equals(service.getCla_type()) ? SweetAty.class : RealtyServiceAty.class, bundle);
        }
    }
}
