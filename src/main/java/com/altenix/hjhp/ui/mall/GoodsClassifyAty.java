package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsAllClassifyAdapter;
import com.altenix.hjhp.bean.GoodsClassifyInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 全部分类: every top-level goods category; a tap opens its goods list (cat_id1).
 */
public class GoodsClassifyAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<GoodsClassifyInfo> list;
    private GoodsAllClassifyAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.goods_classify_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "全部分类");
        list = new ArrayList<>();
        mAdapter = new GoodsAllClassifyAdapter(R.layout.item_goods_all_classify, list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("cat_id1", list.get(position).getCat_id());
                startActivity(GoodsListAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mall().catlist(this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, GoodsClassifyInfo.class));
            mAdapter.notifyDataSetChanged();
        }
        super.onSuccess(result, call, response, what);
    }
}
