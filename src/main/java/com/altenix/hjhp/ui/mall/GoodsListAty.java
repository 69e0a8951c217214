/*
 * Lists the goods of one category or search keyword, with one pager page per subcategory. initData
 * reads cat_id1 and keyword from the launching intent, and requestData asks for the goods list.
 * onSuccess builds one GoodsListFgt per returned subcategory, gives each the shared cat_id1 and
 * keyword plus its own cat_id2, and then links the pager to the tab strip. The popup icon opens a
 * grid of subcategory names, and tapping a name moves the pager to that page. The back icon closes
 * the screen and the cart icon opens the cart.
 */
package com.altenix.hjhp.ui.mall;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommodityPopupAdaper;
import com.altenix.hjhp.adapter.GoodsListAdapter;
import com.altenix.hjhp.bean.GoodsListInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsListAty extends BaseAty {

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.im_popup)
    ImageView imPopup;
    /**
     * Pages are added in categoryList order, so index i in either list refers to the same
     * subcategory.
     */
    private List<BaseFragment> fragments;

    /**
     * cat_id2 stays empty for this screen's own request, while each page gets its own value; the
     * other two come from the intent.
     */
    private String cat_id1 = "", cat_id2 = "", keyword = "";
    private GoodsListAdapter mGoodsListAdapter;
    /**
     * Stays null until the first response; showPopup checks it for that reason.
     */
    GoodsListInfo goodsListInfo;
    List<GoodsListInfo.CategoryBean> categoryList;

    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.goods_list_aty;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, so either value can be null from here
        // on.
        cat_id1 = getIntent().getStringExtra("cat_id1");
        keyword = getIntent().getStringExtra("keyword");

        categoryList = new ArrayList<>();
        fragments = new ArrayList<>();


    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Sends the empty cat_id2, so the reply covers the whole category and lists its
        // subcategories; what is 0, so the reply reaches case 0 of onSuccess.
        new Mall().goodslist(UserManger.getXiaoquInfo().getProject_id(), cat_id1, cat_id2, "0", keyword, "1", this, 0);

    }

    @Override
    @OnClick({R.id.imgv_back, R.id.im_popup, R.id.imgv_shopping_cart})
    public void onClick(View view) {
        // The base handler runs first, then the switch acts on the view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgv_back:
                finish();
                break;

            case R.id.im_popup:
                showPopup();
                break;

            case R.id.imgv_shopping_cart:
                startActivity(ShoppingCartAty.class, null);
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                goodsListInfo = AppJsonUtil.getObject(result, GoodsListInfo.class);
                categoryList.clear();
                categoryList.addAll(goodsListInfo.getCategory());
                // Example: three subcategories give three pages, and page 1 receives the second
                // subcategory's cat_id as "cat_id2".
                for (int i = 0; i < categoryList.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id1", cat_id1);
                    bundle.putString("cat_id2", categoryList.get(i).getCat_id());
                    bundle.putString("keyword", keyword);
                    GoodsListFgt fgt = new GoodsListFgt();
                    fgt.setArguments(bundle);
                    fragments.add(fgt);
                }
                // setupWithViewPager builds the tabs from this adapter, so the adapter has to be
                // set on the pager first.
                mGoodsListAdapter = new GoodsListAdapter(getSupportFragmentManager(), fragments, categoryList);
                mViewPager.setAdapter(mGoodsListAdapter);
                mTabLayout.setupWithViewPager(mViewPager);

                break;

        }
        super.onSuccess(result, call, response, what);
    }

    private void showPopup() {
        // Before the first response there are no names to show, so a tap on the icon does nothing.
        if (goodsListInfo == null) {
            return;
        }
        final List<String> list = new ArrayList<>();
        List<GoodsListInfo.CategoryBean> category = goodsListInfo.getCategory();
        // Names are taken in getCategory order, the same order in which the pages were built, so a
        // grid position equals a page index.
        for (GoodsListInfo.CategoryBean categoryBean : category) {
            list.add(categoryBean.getCat_name());
        }

        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup_commodity, null);
        View viewBg = view.findViewById(R.id.view_bg);
        // Tapping the background view inside the popup closes it; outside touches are turned off
        // below.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Four columns, with 10 dp white gaps both between rows and between columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 10)).color(Color.WHITE).build());
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 10)).color(Color.WHITE).build());
        CommodityPopupAdaper mAdapter = new CommodityPopupAdaper(R.layout.item_popup_list, list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the pager to the chosen subcategory's page, then closes the popup.
                mViewPager.setCurrentItem(position);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        popupWindow.setContentView(view);
        // A translucent black background; setFocusable(true) lets the popup take input focus, so
        // the back key closes it before it reaches the activity.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The popup opens just below the popup icon.
        popupWindow.showAsDropDown(imPopup);

    }
}
