/*
 * Lists goods by category in tabs. initData reads the category to preselect from the intent
 * extras, and requestData fetches the category list with request code 0. onSuccess builds one
 * CommodityListFgt per category, attaches them to the pager and tabs, and jumps to the preselected
 * one. The menu icon opens a grid popup of the same category names, and choosing one switches
 * pages.
 */
package com.altenix.hjhp.ui.live;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CommodityPagerAdapter;
import com.altenix.hjhp.adapter.CommodityPopupAdaper;
import com.altenix.hjhp.bean.CommodityList;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 到家商品列表界面
 */

public class CommodityListAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.im_popup)
    ImageView imPopup;
    /**
     * Filled in onSuccess in category order, so a fragment's index equals its tab and popup
     * position.
     */
    private List<BaseFragment> fragments;
    private CommodityPagerAdapter mCommodityListAdapter;
    /**
     * Stays null until the first response arrives, and showPopup checks for that.
     */
    private CommodityList commodityList;
    /**
     * Name of the category to open first; it is empty when none was passed.
     */
    private String cla_name; //商品分类

    @Override
    public int getLayoutId() {
        return R.layout.commodity_list_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "");
        // The activity may be started without extras, so fall back to an empty name.
        if(getIntent().getExtras()!=null){
             cla_name = getIntent().getExtras().getString("cla_name","");
        }else{
            cla_name="";
        }
        fragments = new ArrayList<>();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        Generaltrade generaltrade = new Generaltrade();
        UserManger userManger = new UserManger();
        // Category and page arguments are empty; the 0 is the request code that onSuccess checks.
        generaltrade.index(UserManger.getXiaoquInfo().getProject_id(), "", "", this, 0);
    }

    @Override
    @OnClick({R.id.im_popup})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_popup:
                showPopup();  //弹出菜单
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only request code 0 carries the category list.
        if (what == 0) {
            commodityList = AppJsonUtil.getObject(result, CommodityList.class);
            List<String> titles = new ArrayList<>();
            for (CommodityList.ClaBean claBean : commodityList.getCla()) {
                CommodityListFgt fgt = new CommodityListFgt();
                Bundle bundle = new Bundle();
                // Each fragment gets its category name and loads its own goods with it.
                bundle.putString("cla_name", claBean.getCla_name());
                fgt.setArguments(bundle);
                fragments.add(fgt);
                titles.add(claBean.getCla_name());
            }
            mCommodityListAdapter = new CommodityPagerAdapter(getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(mCommodityListAdapter);
            // The tabs take their titles from the pager adapter, so tabs and pages stay in step.
            mTabLayout.setupWithViewPager(mViewPager);

            // Selects the first title equal to the passed name. With no match the pager stays on
            // its first page.
            for(int i=0;i<titles.size();i++){
                if(titles.get(i).equals(cla_name)){
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // The base handling runs after the pages are set up.
        super.onSuccess(result, call, response, what);
    }

    //弹出菜单
    private void showPopup() {
        // There is nothing to show before the category list has loaded.
        if (commodityList == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.clear();
        List<CommodityList.ClaBean> cla = commodityList.getCla();
        // Names go in the same order as the pager pages, so a grid position doubles as a page
        // index.
        for (int i = 0; i < cla.size(); i++) {
            list.add(cla.get(i).getCla_name());
        }
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(this).inflate(R.layout.item_popup_commodity, null);
        View viewBg = view.findViewById(R.id.view_bg);
        // Tapping the layout's background area closes the popup.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        CommodityPopupAdaper mAdapter = new CommodityPopupAdaper(R.layout.item_popup_list, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, the third name (position 2) jumps to the third tab.
                mViewPager.setCurrentItem(position);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));

        popupWindow.setOutsideTouchable(false);
        // Focusable, so the popup takes touch and back-key input while it is shown.
        popupWindow.setFocusable(true);
        // Anchored just below the menu icon.
        popupWindow.showAsDropDown(imPopup);

    }
}
