/*
 * Shows a two-column grid of goods for the category and keyword passed in the fragment arguments,
 * fetched through Mall().goodslist. A request tagged 0 asks for page 1 and replaces the grid, and
 * one tagged 1 asks for the next page and appends to it; onSuccess tells the two apart by that
 * tag. Tab selection, pull-to-refresh and the first load all issue tag 0 requests with the current
 * sort, while the adapter's load-more callback issues tag 1 requests. The list and adapter are
 * created in initData, so requestData and every callback rely on it having run first.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsListFgtAdapter;
import com.altenix.hjhp.adapter.HotGoodsAdapter;
import com.altenix.hjhp.bean.GoodsListInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsListFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.im_price_option)
    ImageView priceOption;
    private HotGoodsAdapter mHotGoodsAdapter;
    private List<BaseFragment> fragments;
    /**
     * These filters start empty but are overwritten from the arguments in initData, and sort
     * starts at "0" to match the first tab.
     */
    private String cat_id1 = "";
    private String cat_id2 = "";
    private String keyword = "";
    private String sort = "0";
    /**
     * The last page appended so far: load-more asks for page+1 and this only grows when that batch
     * is non-empty, e.g. after a reset it is 1, load-more requests "2", and a non-empty reply
     * makes it 2.
     */
    private int page = 1;
    private GoodsListFgtAdapter mAdapter;
    private List<GoodsListInfo.GoodslistBean> list;
    /**
     * Flips on every select or reselect of the tab at position 3; the first tap turns it true and
     * sends sort "3", the next turns it false and sends "4".
     */
    private boolean is_top=false;
    /**
     * Counts code 0 replies; a load-more reply is applied only if no code 0 reply came after it
     * was asked for.
     */
    private int listGen = 0;
    /**
     * Snapshot of listGen taken when a load-more request is sent.
     */
    private int loadMoreGen = 0;

    @Override
    public void initData() {
        // Bundle.getString returns null for an absent key, and that null would then be passed to
        // goodslist in place of the empty default.
        cat_id1 = getArguments().getString("cat_id1");
        cat_id2 = getArguments().getString("cat_id2");
        keyword = getArguments().getString("keyword");
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        // Pull gestures on ptrLayout now call checkCanDoRefresh and onRefreshBegin below.
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        // The adapter is built on the same list instance that case 0 of onSuccess clears and
        // refills, and that the item click handler reads by position.
        mAdapter = new GoodsListFgtAdapter(R.layout.item_hot_goods, list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.expandAll();
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with listGen at 2 this records 2; if a tab change reply then lands
                // first, listGen becomes 3 and this page's reply no longer matches, so case 1
                // ignores it.
                loadMoreGen = listGen;
                // Requests the next page with the current sort and filters, tagged 1 so onSuccess
                // appends rather than replaces.
                new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, (page+1)+"", GoodsListFgt.this, 1);
            }
        }, recyclerView);
        fragments = new ArrayList<>();
        // Four identical pages, one for each of the four tab positions handled in the listener
        // below.
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        mHotGoodsAdapter = new HotGoodsAdapter(getChildFragmentManager(), fragments);
        //设置分页的适配器
        mViewPager.setAdapter(mHotGoodsAdapter);
        //将 tablayout 和  viewpager  关联
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sets sort to the tab's position, which the branches below repeat for positions 0
                // to 2; position 3 instead yields "3" or "4" depending on is_top.
                sort=tab.getPosition()+"";
                if (tab.getPosition() == 3){
                    is_top= !is_top;
                    if (is_top){
                        sort="3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    }else{
                        sort="4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                    showLoadingDialog("");
                    new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", GoodsListFgt.this, 0);
                }else if (tab.getPosition()==0){
                    sort="0";
                    showLoadingDialog("");
                    new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", GoodsListFgt.this, 0);

                }else if (tab.getPosition()==1){
                    sort="1";
                    showLoadingDialog("");
                    new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", GoodsListFgt.this, 0);
                }else if (tab.getPosition()==2){
                    sort="2";
                    showLoadingDialog("");
                    new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", GoodsListFgt.this, 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the tab at position 3 reacts to reselection, flipping the sort direction
                // and reloading page 1; reselecting other tabs does nothing.
                if (tab.getPosition()==3){
                    is_top= !is_top;
                    if (is_top){
                        sort="3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    }else{
                        sort="4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                    showLoadingDialog("");
                    new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", GoodsListFgt.this, 0);

                }
            }
        });
        /**
         * 点击查看商品详情
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The position indexes the list the adapter was built on, giving the goods id that
                // GoodsDatailsAty receives under "goods_id".
                bundle.putString("goods_id",list.get(position).getGoods_id());
                startActivity(GoodsDatailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The first load shows a content loading dialog and asks for page 1 with the initial sort
        // "0", tagged 0.
        new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_list_fgt;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Replaces the whole list, resets page to 1 and bumps listGen so any load-more
                // still in flight is dropped when it arrives.
                GoodsListInfo goodsListInfo = AppJsonUtil.getObject(result, GoodsListInfo.class);
                list.clear();
                list.addAll(goodsListInfo.getGoodslist());

                mAdapter.setNewData(list);
                page = 1;
                listGen++;
                // Ends a pull refresh whether or not this reply came from one.
                ptrLayout.refreshComplete();
                // Re-enables load-more, which loadMoreEnd turns off after an empty page, so a new
                // sort or refresh can page again.
                mAdapter.setEnableLoadMore(true);
                break;
            case 1:
                // Drops a page reply when a tag 0 reply has arrived since it was requested, so it
                // is not appended to a list built from a different sort.
                if (loadMoreGen != listGen) {
                    break;
                }
                GoodsListInfo goodsListInfo1 = AppJsonUtil.getObject(result, GoodsListInfo.class);
                List<GoodsListInfo.GoodslistBean> goodslist = goodsListInfo1.getGoodslist();
                // An empty batch calls loadMoreEnd to mark the end of data and leaves page
                // unchanged.
                if (goodslist.size()>0){
                    mAdapter.addData(goodslist);
                    mAdapter.loadMoreComplete();
                    page++;
                }else {
                    mAdapter.loadMoreEnd();
                }
                break;
        }

        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Stops the pull-to-refresh header after a failure; the load-more state is not changed
        // here.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the grid cannot scroll further up, i.e. is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Unlike tab changes, no loading dialog is shown here while the refresh header is visible;
        // the reply goes through case 0 like any reload.
        new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, sort, keyword, "1", this, 0);
    }
}
