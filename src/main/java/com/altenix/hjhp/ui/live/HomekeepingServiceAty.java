package com.altenix.hjhp.ui.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HomekeepingTypeAdapter;
import com.altenix.hjhp.bean.AppHomemark;
import com.altenix.hjhp.http.Homemark;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 家政服务: the home-keeping services of the community's city, by category; a service opens
 * HomekeepingDetailsAty (HomekeepingTypeAdapter).
 */
public class HomekeepingServiceAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private HomekeepingTypeAdapter adapter;
    private List<AppHomemark.ServiceBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "家政服务");
        list = new ArrayList<>();
        adapter = new HomekeepingTypeAdapter(R.layout.item_homekeeping_type, list, this);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Homemark().index(UserManger.getXiaoquInfo().getCity_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getObject(result, AppHomemark.class).getService());
            adapter.setNewData(list);
        }
        super.onSuccess(result, call, response, what);
    }
}
