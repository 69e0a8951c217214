/*
 * Shows a paged list of community news, filtered by the cla_name and keyword arguments, with
 * pull-to-refresh and load-more. requestData and onRefreshBegin ask Communitynews for page "1"
 * with request code 0, load-more asks for page+1 with code 1, and onSuccess switches on that code
 * to replace or append rows. page holds the last page shown. datas is the list the adapter
 * displays, and item clicks index it by position. A click opens the post detail screen when the
 * user is logged in, and the login screen otherwise.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommunityNewsAdapter;
import com.altenix.hjhp.bean.CommunityNews;
import com.altenix.hjhp.http.Communitynews;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述 社区动态fgt
 */
public class CommunityNewsFgt extends BaseFgt implements PtrHandler, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    private CommunityNewsAdapter mAdapter;
    private List<CommunityNews.DatasBean> datas;
    private CommunityNews communityNews;
    /**
     * Last page loaded; it starts at 0 and becomes 1 after the first successful code-0 load.
     */
    private int page;
    private String cla_name;
    private String keyword;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Without arguments both filters stay null and are passed to the request as null.
        if (getArguments() != null) {
            cla_name = getArguments().getString("cla_name", "");
            keyword = getArguments().getString("keyword", "");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comminity_news_fgt;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        datas = new ArrayList<>();
        mAdapter = new CommunityNewsAdapter(R.layout.item_community_news, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 1.0F))
                .color(getResources().getColor(R.color.app_bg))
                .build());
        mAdapter.setOnItemClickListener(this);
        // Load-more asks for the page after the last one shown, and page only advances once that
        // page arrives with rows. With page 1 shown, "2" is requested, and a failed request leaves
        // page at 1, so the next attempt asks for "2" again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Communitynews().index((page + 1) + "", keyword, cla_name, CommunityNewsFgt.this, 1);
                mAdapter.setLoadMoreView(new CustomLoadMoreView());
            }
        }, mRecyclerView);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Communitynews().index("1", keyword, cla_name, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                datas.clear();
                // The parsed list replaces datas and becomes the adapter's data, so later appends
                // and click lookups use one list.
                datas = JSON.parseArray(AppJsonUtil.getString(result, "datas"), CommunityNews.DatasBean.class);
                mAdapter.setNewData(datas);
                // Reset so the next load-more asks for page 2 after any refresh.
                page = 1;
                ptrLayout.refreshComplete();
                // Re-enables load-more, which an earlier empty page may have ended.
                mAdapter.setEnableLoadMore(true);
                break;
            case 1:
                List<CommunityNews.DatasBean> data = JSON.parseArray(AppJsonUtil.getString(result, "datas"), CommunityNews.DatasBean.class);
                // An empty page marks the end and stops further load-more; otherwise the rows are
                // appended and page moves up by one.
                if (data.size() > 0) {
                    mAdapter.addData(data);
                    page += 1;
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserManger.isLogin()) {
            showToast("请登录");
            startActivity(LoginAty.class, null);
        } else {
            String id = datas.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            startActivity(CommunityNewsDetailAty.class, bundle);
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the refresh spinner for any failed request, load-more included.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh can start only while the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh drops the keyword filter for this and all later requests but keeps
        // cla_name.
        keyword = "";
        new Communitynews().index("1", keyword, cla_name, this, 0);
    }
}
