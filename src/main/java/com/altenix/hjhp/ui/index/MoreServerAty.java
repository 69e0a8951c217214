/*
 * Shows a list of service entries for the project id from UserManger.getXiaoquInfo(). initData
 * builds an empty list, an adapter over it and the divider style. requestData then sends a request
 * with code 0, and onSuccess refills that same list. The adapter holds the list instance, so the
 * list is changed in place rather than replaced.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ServerAdapter;
import com.altenix.hjhp.bean.ServerFunctionBean;
import com.altenix.hjhp.http.Vipuser;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoreServerAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private List<ServerFunctionBean> list;
    private ServerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "更多服务");
        list = new ArrayList<>();
        // The adapter keeps this list reference, which is why onSuccess clears and refills it and
        // then only notifies.
        adapter = new ServerAdapter(R.layout.item_server_list_title, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider height is 10 dp turned into pixels for the screen density, e.g. 20 px at density
        // 2.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 10)).color(getResources().getColor(R.color.app_bg)).build());
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The final 0 is the request code onSuccess switches on; this activity is passed as the
        // callback that receives the response.
        new Vipuser().moreService(UserManger.getXiaoquInfo().getProject_id(), this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Clearing first keeps a repeated request from doubling the entries.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, ServerFunctionBean.class));
                adapter.notifyDataSetChanged();
                break;
        }
        // The base handler runs after the list update, for every request code.
        super.onSuccess(result, call, response, what);
    }
}
