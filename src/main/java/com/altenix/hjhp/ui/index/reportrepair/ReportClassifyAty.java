package com.altenix.hjhp.ui.index.reportrepair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.ReportClassifyAdapter;
import com.altenix.hjhp.bean.ReportClassifyBean;
import com.altenix.hjhp.http.WorkOrder;
import com.altenix.hjhp.ui.BaseAty;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 报修分类: the repair categories of the "room_id" house; a tap returns its cat_id and cat_name.
 */
public class ReportClassifyAty extends BaseAty implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ReportClassifyAdapter adapter;
    private List<ReportClassifyBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recyclerview_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择分类");
        list = new ArrayList<>();
        adapter = new ReportClassifyAdapter(R.layout.item_enquiry_layout, list);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.divider_color)).build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new WorkOrder().woCategory(getIntent().getStringExtra("room_id"), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, ReportClassifyBean.class));
            adapter.setNewData(list);
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent data = new Intent();
        data.putExtra("cat_id", list.get(position).getCat_id());
        data.putExtra("cat_name", list.get(position).getCat_name());
        setResult(RESULT_OK, data);
        finish();
    }
}
