/*
 * Shows a two-column grid of house listings, for sale or for rent depending on the "type"
 * argument, with pull-to-refresh, paged load-more and filters for community, price and sort order.
 * Every list request goes through getData, which picks the sale or rent call and tags it 0 for a
 * first page or 1 for a later page. Replies land in onSuccess, which either replaces or appends to
 * the shared list. The filter fields keyword, project_id, price and sort are sent with every
 * request, so a filter change only sets a field and asks for page 1 again. Price and sort options
 * come from one dictionary reply that is fetched on first use and kept.
 */
package com.altenix.hjhp.ui.rscenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HouseGridAdapter;
import com.altenix.hjhp.adapter.HouseScreenAdapter;
import com.altenix.hjhp.bean.DictoinaryInfo;
import com.altenix.hjhp.bean.HouseInfo;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.utils.UserManger;
import com.altenix.hjhp.view.CenterTextView;
import com.altenix.hjhp.view.CustomLoadMoreView;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implementing PtrHandler lets the pull-to-refresh layout call checkCanDoRefresh and
 * onRefreshBegin on this fragment.
 */
public class BuyRendHouseGridFgt extends BaseFgt implements PtrHandler {  //购房租房列表列表切换
    @Bind(R.id.tv_synthesize)
    TextView tvSynthesize;
    @Bind(R.id.tv_area)
    CenterTextView tvArea;
    @Bind(R.id.tv_price)
    CenterTextView tvPrice;
    @Bind(R.id.tv_order)
    CenterTextView tvOrder;
    @Bind(R.id.linerly_publish)
    LinearLayout linerlyPublish;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;
    @Bind(R.id.view_screen)
    View viewScreen;

    private HouseGridAdapter adapter;
    private RentalCenter rentalCenter;
    private List<HouseInfo> list;
    private DictoinaryInfo dictoinaryInfo;
    /**
     * Both popups stay null until first opened, and after that the same window and option list are
     * shown again each time.
     */
    PopupWindow priceWindow;
    PopupWindow orderWindow;


    private String type = "";    //1为购房，2为租房
    /**
     * Holds the last page number applied. It is reset to 1 by every first-page reply and raised
     * only when a load-more reply carries items.
     */
    private int page = 1;
    /**
     * Counts page-1 replies; a load-more reply is applied only if no page-1 reply came after it
     * was asked for.
     */
    private int listGen = 0;
    /**
     * Copy of listGen taken when a load-more is requested, and compared again when that reply
     * arrives.
     */
    private int loadMoreGen = 0;
    private String keyword = "";        //搜索内容
    private String project_id = "";        //小区id
    private String price = "";             //价格
    private String sort = "";             //排序

    @Override
    public int getLayoutId() {
        return R.layout.buy_rent_house_grid_fgt;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // The default "1" applies only when arguments exist without the key. With no arguments
            // type stays "", so getData matches neither branch and sends no list request.
            type = getArguments().getString("type", "1");
        }
        if (getActivity().getIntent().getExtras() != null) {
            // The search keyword comes from the host activity's intent and is cleared by
            // pull-to-refresh and by the synthesize tab.
            keyword = getActivity().getIntent().getExtras().getString("keyword", "");
        }
        project_id = UserManger.getXiaoquInfo().getProject_id();
        rentalCenter = new RentalCenter();
        PtrInitHelper.initPtr(getContext(), ptrLayout);
        // After the layout is initialised, this fragment is registered to receive its refresh
        // callbacks.
        ptrLayout.setPtrHandler(this);
        ptrLayout.setBackgroundResource(R.color.white);
        recyclerView.setPadding((int) getResources().getDimension(R.dimen.space_margin), 0, (int) getResources().getDimension(R.dimen.space_margin), 0);
        list = new ArrayList<>();
        // The adapter is given this same list instance, which is also what the item click handler
        // indexes by position.
        adapter = new HouseGridAdapter(R.layout.item_house_center_index_grid, list);
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.white)).build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getR_s_id());
                bundle.putString("type", list.get(position).getType());
                startActivity(HouseDetailsAty.class, bundle);
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Before the next page is requested, the current generation is snapshotted: with
                // page 1 loaded and listGen at 3, loadMoreGen becomes 3 and page 2 is requested.
                loadMoreGen = listGen;
                getData(page + 1);
            }
        }, recyclerView);
        // Keeps load-more from firing while the first page's items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The first load therefore goes out with no community filter, even though initData had
        // filled project_id, and the synthesize tab is highlighted to match.
        project_id = "";
        switchChange(0);
        getData(1);
    }

    /**
     * @param page 为1时刷新，否则加载更多
     */
    private void getData(int page) {
        // Page 1 is tagged 0 and every later page is tagged 1. onSuccess uses that tag to choose
        // between replacing the list and appending to it.
        if (type.equals("1")) {    //购房
            if (page == 1) {
                rentalCenter.saleList(page + "", keyword, project_id, price, sort, this, 0);
            } else {
                rentalCenter.saleList(page + "", keyword, project_id, price, sort, this, 1);
            }

        } else if (type.equals("2")) {   //租房
            if (page == 1) {
                rentalCenter.rentList(page + "", keyword, project_id, price, sort, this, 0);
            } else {
                rentalCenter.rentList(page + "", keyword, project_id, price, sort, this, 1);
            }
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Ends the pull header on any failed request before the base class handles the error.
        ptrLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the grid is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull drops the search keyword but keeps the community, price and sort filters.
        keyword = "";
        getData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the community picker opened from the area tab. Its result
        // carries both the chosen id and the name shown on the tab.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            project_id = data.getStringExtra("project_id");
            String project_name = data.getStringExtra("project_name");
            tvArea.setText(project_name);
            showLoadingDialog("");
            getData(1);
        }

    }

    @Override
    @OnClick({R.id.tv_price, R.id.tv_synthesize, R.id.tv_area, R.id.linerly_publish, R.id.tv_order})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_synthesize:
                // Resets all four filters and their tab labels, then reloads page 1 unfiltered.
                project_id = "";
                price = "";
                sort = "";
                keyword = "";
                tvArea.setText("小区");
                tvPrice.setText("价格");
                tvOrder.setText("排序");
                switchChange(0);
                showLoadingDialog("");
                getData(1);
                break;
            case R.id.tv_area:
                switchChange(1);
                Bundle bundle = new Bundle();
                // The chosen community comes back through onActivityResult.
                startActivityForResult(AllProjectAty.class, null, 100);
                break;
            case R.id.tv_price:
                switchChange(2);
                // The first tap fetches the dictionary, and the reply tagged 2 opens the price
                // popup. Once the dictionary is held, the popup opens at once, and the same object
                // also serves the sort popup.
                if (dictoinaryInfo == null) {
                    showLoadingDialog("");
                    rentalCenter.dictionary(this, 2);
                } else {
                    showPrice();
                }
                break;
            case R.id.tv_order:
                switchChange(3);
                if (dictoinaryInfo == null) {
                    showLoadingDialog("");
                    rentalCenter.dictionary(this, 3);
                } else {
                    showOrder();
                }
                break;
            case R.id.linerly_publish:
                // Type "1" opens the sale publish screen, and any other value opens the rent one.
                if (type.equals("1")) {      //购房
                    startActivity(BuyHouseAty.class, null);
                } else {
                    startActivity(RentHouseAty.class, null);
                }
                break;
        }

    }

    /**
     * Highlights the tab at index, counting synthesize, area, price and order as 0 to 3, and greys
     * the rest. An index outside 0 to 3 greys all four.
     */
    private void switchChange(int index) {
        List<TextView> tvList = new ArrayList<>();
        tvList.add(tvSynthesize);
        tvList.add(tvArea);
        tvList.add(tvPrice);
        tvList.add(tvOrder);
        for (int i = 0; i < tvList.size(); i++) {
            if (index == i) {
                tvList.get(i).setTextColor(getResources().getColor(R.color.text_blue));
            } else {
                tvList.get(i).setTextColor(getResources().getColor(R.color.text_black_gray));
            }
        }
    }

    /**
     * @param what     0表示刷新   1.表示加载更多  2 3为获取数据
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // A first-page reply replaces the list contents. It then resets page and bumps
            // listGen, so any load-more requested before it is ignored when its reply arrives.
            list.clear();
            list.addAll(AppJsonUtil.getArrayList(result, HouseInfo.class));
            adapter.setNewData(list);
            page = 1;
            listGen++;
            ptrLayout.refreshComplete();
            adapter.setEnableLoadMore(true);
        } else if (what == 1 && loadMoreGen == listGen) {
            List<HouseInfo> data = AppJsonUtil.getArrayList(result, HouseInfo.class);
            // An empty or unparsable page ends load-more and leaves page unchanged. A non-empty
            // page raises page, for example from 1 to 2, so the next request asks for 3.
            if (data != null && data.size() > 0) {
                page++;
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }

        } else if (what == 2) {     //价格数据
            // Tags 2 and 3 store the same dictionary object and differ only in which popup they
            // open.
            dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
            showPrice();

        } else if (what == 3) {    //排序数据
            dictoinaryInfo = AppJsonUtil.getObject(result, DictoinaryInfo.class);
            showOrder();
        }
        // The base class handles every reply after the list has been updated.
        super.onSuccess(result, call, response, what);
    }

    private void showPrice() {
        if (priceWindow != null) {
            priceWindow.showAsDropDown(viewScreen);
        } else {
            priceWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_house_order_layout, null);
            GridView gridView = (GridView) view.findViewById(R.id.grid_view);
            // This local list shadows the field list. It holds the option labels the grid shows,
            // and the item click reads the chosen price from it.
            final List<String> list = new ArrayList<>();
            // Type "1" uses the sale price ranges, and any other type uses the rent ranges.
            if (type.equals("1")) {
                for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getSale_price_range()) {
                    list.add(typetBean.getParam_val());
                }
            } else {
                for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getRent_price_range()) {
                    list.add(typetBean.getParam_val());
                }
            }
            gridView.setAdapter(new HouseScreenAdapter(getContext(), list, R.layout.item_house_order));
            priceWindow.setContentView(view);
            priceWindow.setOutsideTouchable(true);
            // Clicks on the popup's root view close it, while taps on grid items go to the item
            // listener below.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceWindow.dismiss();
                }
            });

            priceWindow.showAsDropDown(viewScreen);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    priceWindow.dismiss();
                    // The displayed label itself becomes the price filter, and it is sent with a
                    // fresh page-1 request.
                    price = list.get(position);
                    showLoadingDialog("");
                    getData(1);
                }
            });

        }
    }

    /**
     * Builds and shows the sort popup in the same way as the price popup, using the sale or rent
     * sort lists, and also gives the window a background drawable.
     */
    private void showOrder() {
        if (orderWindow != null) {
            orderWindow.showAsDropDown(viewScreen);
        } else {
            orderWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_house_order_layout, null);
            GridView gridView = (GridView) view.findViewById(R.id.grid_view);
            final List<String> list = new ArrayList<>();
            if (type.equals("1")) {
                for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getSale_sort()) {
                    list.add(typetBean.getParam_val());
                }
            } else {
                for (DictoinaryInfo.TypetBean typetBean : dictoinaryInfo.getRent_sort()) {
                    list.add(typetBean.getParam_val());
                }
            }

            gridView.setAdapter(new HouseScreenAdapter(getContext(), list, R.layout.item_house_order));


            orderWindow.setContentView(view);
            orderWindow.setOutsideTouchable(true);
            orderWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderWindow.dismiss();
                }
            });

            orderWindow.showAsDropDown(viewScreen);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    orderWindow.dismiss();
                    // The displayed label itself becomes the sort filter, and the list reloads
                    // from page 1.
                    sort = list.get(position);
                    showLoadingDialog("");
                    getData(1);
                }
            });
        }
    }
}
