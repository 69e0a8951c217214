/*
 * Shows a pull-to-refresh, paged list of FleaListBean items, optionally filtered by the is_hot
 * argument, and opens FleaDetailsAty for a tapped item. initData wires the adapter, refresh
 * handler and load-more listener. requestData and pull-to-refresh both call Market.index with an
 * empty page and request code 0, while load-more asks for page + 1 with code 1. onSuccess uses
 * that code to choose between replacing the list and resetting page to 1, or appending and
 * advancing page only when items arrive.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.FleaAdapter;
import com.altenix.hjhp.bean.FleaListBean;
import com.altenix.hjhp.http.Market;
import com.altenix.hjhp.ui.BaseFgt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FleaFgt extends BaseFgt implements PtrHandler, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;

    private FleaAdapter mAdapter;
    private Context mContext;
    private List<FleaListBean> fleaList;
    private List<FleaListBean> mList;
    /**
     * Last page that loaded successfully; only a code 0 reset or a non-empty code 1 response
     * changes it.
     */
    private int page = 1;
    private String isHot;

    @Override
    public int getLayoutId() {
        return R.layout.feal_fgt;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Without arguments isHot stays null; with arguments that lack is_hot it becomes the empty
        // string.
        if (getArguments() != null)
            isHot = getArguments().getString("is_hot", "");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {
        mContext = getContext();
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        fleaList = new ArrayList<>();
        mAdapter = new FleaAdapter(R.layout.item_flea_list, fleaList, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);

        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10))
                .color(getResources().getColor(R.color.app_bg)).build());

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after a refresh page is 1, so this requests "2"; page itself moves only
                // in onSuccess.
                new Market().index(isHot, (page + 1) + "", FleaFgt.this, 1);
            }
        }, recyclerView);

        recyclerView.setHasFixedSize(true);
        // Keeps load-more off when the first items don't fill the screen; a code 0 response turns
        // it back on.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Market().index(isHot, "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            fleaList.clear();
            fleaList = AppJsonUtil.getArrayList(result, FleaListBean.class);
            mAdapter.setNewData(fleaList);
            // Pull-to-refresh ends here, and load-more is re-enabled because an earlier
            // loadMoreEnd may have stopped it.
            page = 1;
            ptrLayout.refreshComplete();
            mAdapter.setEnableLoadMore(true);
        } else if (what == 1) {
            List<FleaListBean> data = AppJsonUtil.getArrayList(result, FleaListBean.class);
            // Example: if page is 2 and page 3 returns 10 items, they are appended and page
            // becomes 3; an empty page keeps page at 2 and marks the list as ended.
            if (data.size() > 0) {
                mAdapter.addData(data);
                page++;
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Hides the refresh header for any failed request, whether it was a refresh (code 0) or a
        // load-more (code 1).
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks recyclerView instead of the passed content view, so a pull starts only when the
        // list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout,
                recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Market().index(isHot, "", this, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bun = new Bundle();
        // position indexes fleaList; the keys id and user_id are what the detail screen receives.
        bun.putString("id", fleaList.get(position).getId());
        bun.putString("user_id", fleaList.get(position).getUser_id());
        startActivity(FleaDetailsAty.class, bun);
    }

    /**
     * Load-more footer from view_load_more. When no more pages exist the footer is hidden rather
     * than showing an end view, so no end view id is supplied.
     */
    public final class CustomLoadMoreView extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.view_load_more;
        }

        @Override
        public boolean isLoadEndGone() {
            return true;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return 0;
        }
    }
}
