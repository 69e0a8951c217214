/*
 * Shows a rent/sale housing screen: a banner carousel, two tabs, and a two-column grid of listings
 * loaded from the server through RentalCenter. initData builds the tabs, the grid and its adapter.
 * requestData then asks for sale listings under request code 1. Every response arrives in
 * onSuccess, which uses the request code to decide which cache to fill. The response's banner
 * entries replace the carousel, and its house entries go into that cache and the shown grid.
 * Switching tabs reuses a cached list when one exists, so each category is fetched at most once
 * unless its cache is empty. Banner taps, listing taps and the header buttons open other screens
 * with Bundle arguments.
 */
package com.altenix.hjhp.ui.rscenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HouseGridAdapter;
import com.altenix.hjhp.bean.HouseInfo;
import com.altenix.hjhp.bean.IndexBannerInfo;
import com.altenix.hjhp.http.RentalCenter;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.index.service.SweetAty;
import com.altenix.hjhp.ui.live.CommodityListAty;
import com.altenix.hjhp.ui.live.HomekeepingServiceAty;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.mine.complaints.ComplaintsAty;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RentSaleCenterFgt extends BaseFgt {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_english_title)
    TextView tvEnglishTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Image addresses taken from the latest banner array. The list is cleared and refilled on
     * every response, so positions match bannerInfos one for one.
     */
    private List<String> imgvList;
    private RentalCenter rentalCenter;

    private HouseGridAdapter adapter;
    /**
     * The one list instance the adapter displays. The two caches are separate lists, so
     * list.clear() empties only the grid's copy and never a cache.
     */
    private List<HouseInfo> list;
    /**
     * Sale listings from the last code-1 response. A tab switch reuses them when
     * Toolkit.listIsEmpty reports them non-empty.
     */
    private List<HouseInfo> selllist;
    /**
     * Rent listings from the last code-0 response, reused the same way as selllist.
     */
    private List<HouseInfo> rentlist;
    private List<HouseInfo> carportlist;
    /**
     * The banner entry tapped most recently. It is read only inside the click handler.
     */
    private IndexBannerInfo indexBannerInfo;
    /**
     * Replaced by each response. The click handlers read this field at tap time, so they always
     * act on the most recent banner array.
     */
    private List<IndexBannerInfo> bannerInfos;


    @Override
    public int getLayoutId() {
        return R.layout.main_center_fgt;
    }

    @Override
    public void initData() {
        // Created here because requestData and the tab listener both send requests through it. Any
        // request made before initData runs would find it null.
        rentalCenter = new RentalCenter();
        imgvList = new ArrayList<>();
        tabLayout.addTab(tabLayout.newTab().setText("出租房"));
        // The second argument selects the sale tab at once. The listener is attached only
        // afterwards, so this selection sends no request; the matching sale load comes from
        // requestData.
        tabLayout.addTab(tabLayout.newTab().setText("出售房"),true);
        // Goes through the tab strip (child 0 of the TabLayout) to the tab view at index 1, then
        // to that view's child 1 cast as TextView. This enlarges the initially selected tab's
        // label. A different view tree would make these casts throw ClassCastException.
        TextView tv_ketwo = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1)).getChildAt(1);
        tv_ketwo.setTextSize(16);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position doubles as the request code: 0 loads type "2" (rent) and 1 loads
                // type "1" (sale). onSuccess tells the responses apart by the same code.
                int position = tab.getPosition();
                // The selected tab's label grows to 16 and onTabUnselected shrinks the old one to
                // 12. Together they keep only the active label large.
                TextView tv_ke = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tv_ke.setTextSize(16);
                switch (position) {
                    case 0:
                        // A request is sent only when the cache reports empty. Otherwise the
                        // cached items are copied into list, so going back to a loaded tab needs
                        // no network call.
                        if (Toolkit.listIsEmpty(rentlist)){
                            showLoadingDialog("");
                            rentalCenter.index("2",RentSaleCenterFgt.this,0);
                        }else {
                            // Clearing and refilling the shared list before setNewData keeps the
                            // adapter's data the same instance that onSuccess fills.
                            list.clear();
                            list.addAll(rentlist);
                            adapter.setNewData(list);
                        }
                        break;
                    case 1:
                        if (Toolkit.listIsEmpty(selllist)){
                            showLoadingDialog("");
                            rentalCenter.index("1",RentSaleCenterFgt.this,1);
                        }else {
                            list.clear();
                            list.addAll(selllist);
                            adapter.setNewData(list);
                        }

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Uses the same view path as the selected case, at the tab's own position.
                TextView tv_ke = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                tv_ke.setTextSize(12);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must exist before the adapter is built, since the adapter is given this exact instance.
        list = new ArrayList<>();
        adapter = new HouseGridAdapter(R.layout.item_house_center_index_grid,list);
        View view = new View(getContext());
        // A blank footer 100dp tall, converted to pixels by DensityUtils, so the grid ends with
        // empty space after its last row.
        view.setLayoutParams(new RecyclerView.LayoutParams(10, DensityUtils.dp2px(getContext(),100)));
        adapter.addFooterView(view);
        // Shown by the adapter in place of rows whenever list holds no items, as when a response
        // returns no houses.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Adds a 10dp white gap between the two columns.
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10))
                .color(getResources().getColor(R.color.white))
                .build());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter rather than from list, so the position refers to
                // what the grid is showing. Its type and r_s_id travel to the details screen as
                // the strings "type" and "id".
                HouseInfo houseInfo = (HouseInfo) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("type",houseInfo.getType());
                bundle.putString("id",houseInfo.getR_s_id());
                startActivity(HouseDetailsAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // Loads the sale category, which matches the tab selected in initData. Its request code 1
        // routes the reply to selllist in onSuccess.
        showLoadingContentDialog();
        rentalCenter.index("1",this,1);
    }

    @Override
    @OnClick({R.id.tv_buy_house, R.id.tv_rent_house, R.id.tv_entrust_rent, R.id.tv_entrust_sell,R.id.imgv_search})
    public void onClick(View view) {
        // The superclass handler runs first. The switch then acts only on the five ids listed in
        // @OnClick.
        super.onClick(view);
        Bundle bundle = null;
        switch (view.getId()) {
            // The buy and rent buttons open the same screen and differ only in the int "type": 0
            // for buying, 1 for renting.
            case R.id.tv_buy_house:
                bundle = new Bundle();
                bundle.putInt("type",0);
                startActivity(BuyAndRentHouseAty.class,bundle);
                break;
            case R.id.tv_rent_house:
                bundle = new Bundle();
                bundle.putInt("type",1);
                startActivity(BuyAndRentHouseAty.class,bundle);
                break;
            // Both entrust buttons only show a toast saying the feature is not yet open and start
            // no screen.
            case R.id.tv_entrust_rent:
                showToast("该功能暂未开放");
                break;
            case R.id.tv_entrust_sell:
                showToast("该功能暂未开放");
                break;
            // Search also passes type 0.
            case R.id.imgv_search:
                bundle = new Bundle();
                bundle.putInt("type",0);
                startActivity(RscenterSearchAty.class,bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        // Code 0 comes only from the rent tab's request and code 1 from the sale tab or
        // requestData. Both branches rebuild the banner the same way and differ only in the cache
        // they fill. Any other code skips straight to super.onSuccess.
        if (what == 0){
            // Cleared before refilling, so old image addresses never mix with the new banner
            // array.
            imgvList.clear();
            //赋值图像地址的集合
            bannerInfos = JSON.parseArray(AppJsonUtil.getString(result, "banner"), IndexBannerInfo.class);
            for (IndexBannerInfo info : bannerInfos) {
                imgvList.add(info.getImg());
            }
            // The carousel gets the new images and a 5000 ms interval. Its listener reads
            // bannerInfos when tapped, so a tap position indexes the array the images came from.
            BannerInItUtils.getInstance().initBanner(banner, imgvList, 5000, new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    indexBannerInfo = bannerInfos.get(position);
                    // The jump type chooses the action. With "2", ad_content is a web address.
                    // With "3", ad_content is a code that picks a screen. With "4", content_detail
                    // becomes the goods_id for the goods details screen. Any other jump type does
                    // nothing.
                    if (indexBannerInfo.getJump_type().equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", indexBannerInfo.getAd_content());
                        startActivity(WebLoadUrlAty.class, bundle);
                    } else if (indexBannerInfo.getJump_type().equals("3")) {
                        // Codes that have no case here fall through the switch, and the tap does
                        // nothing.
                        switch (indexBannerInfo.getAd_content()) {
                            case "1":
                                startActivity(ReportAndRepairAty.class, null);
                                break;
                            case "2":
                                startActivity(PropertyPayCostAty.class, null);
                                break;
                            case "3":
                                break;

                            case "4":
                                startActivity(SweetAty.class, null);
                                break;
                            case "5":
                                startActivity(StewardConnectAty.class, null);
                                break;
                            case "6":
                                showToast("暂未开通该功能！");
                                break;
                            case "7":
                                startActivity(OnlineSurveyAty.class, null);
                                break;
                            case "8":
                                startActivity(InformActionAty.class, null);
                                break;
                            case "9":
                                startActivity(EnquiryListAty.class, null);
                                break;

                            // Codes "11" and "12" open the same screen with the same type values
                            // as the buy and rent buttons in onClick.
                            case "11": {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                startActivity(BuyAndRentHouseAty.class, bundle);
                                break;
                            }
                            case "12": {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                startActivity(BuyAndRentHouseAty.class, bundle);
                                break;
                            }
                            case "13":
                                startActivity(EntrustRentAty.class, null);
                                break;
                            case "14":
                                startActivity(EntrustSellAty.class, null);
                                break;
                            case "15":
                                startActivity(HomekeepingServiceAty.class, null);
                                break;
                            case "17":
                                startActivity(CommunityAty.class, null);
                                break;
                            case "18":
                                startActivity(FleaAty.class, null);
                                break;
                            case "30":
                                startActivity(ComplaintsAty.class, null);
                                break;
                            case "99":
                                startActivity(CommodityListAty.class, null);
                                break;
                            case "100":
                                startActivity(GoodsListAty.class, null);
                                break;
                            // Unlike jump type "2", this code takes the web address from
                            // content_detail, not ad_content.
                            case "101": {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", indexBannerInfo.getContent_detail());
                                startActivity(WebLoadUrlAty.class, bundle);
                                break;
                            }
                        }
                    } else if (indexBannerInfo.getJump_type().equals("4")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", indexBannerInfo.getContent_detail());
                        startActivity(GoodsDatailsAty.class, bundle);
                    }
                }
            });

            // The shared list is refilled from the parsed rent listings, which also stay cached in
            // rentlist for later tab switches.
            list.clear();
            rentlist = JSON.parseArray(AppJsonUtil.getString(result, "house"), HouseInfo.class);
            list.addAll(rentlist);
            adapter.setNewData(list);

        }else if (what == 1){
            // Same banner rebuild as the code-0 branch. For example, a sale response with three
            // banner entries leaves imgvList and bannerInfos at three items each, and tapping the
            // second image reads bannerInfos.get(1).
            imgvList.clear();
            //赋值图像地址的集合
            bannerInfos = JSON.parseArray(AppJsonUtil.getString(result, "banner"), IndexBannerInfo.class);
            for (IndexBannerInfo info : bannerInfos) {
                imgvList.add(info.getImg());
            }
            BannerInItUtils.getInstance().initBanner(banner, imgvList, 5000, new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    indexBannerInfo = bannerInfos.get(position);
                    if (indexBannerInfo.getJump_type().equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", indexBannerInfo.getAd_content());
                        startActivity(WebLoadUrlAty.class, bundle);
                    } else if (indexBannerInfo.getJump_type().equals("3")) {
                        switch (indexBannerInfo.getAd_content()) {
                            case "1":
                                startActivity(ReportAndRepairAty.class, null);
                                break;
                            case "2":
                                startActivity(PropertyPayCostAty.class, null);
                                break;
                            case "3":
                                break;

                            case "4":
                                startActivity(SweetAty.class, null);
                                break;
                            case "5":
                                startActivity(StewardConnectAty.class, null);
                                break;
                            case "6":
                                showToast("暂未开通该功能！");
                                break;
                            case "7":
                                startActivity(OnlineSurveyAty.class, null);
                                break;
                            case "8":
                                startActivity(InformActionAty.class, null);
                                break;
                            case "9":
                                startActivity(EnquiryListAty.class, null);
                                break;

                            case "11": {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                startActivity(BuyAndRentHouseAty.class, bundle);
                                break;
                            }
                            case "12": {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                startActivity(BuyAndRentHouseAty.class, bundle);
                                break;
                            }
                            case "13":
                                startActivity(EntrustRentAty.class, null);
                                break;
                            case "14":
                                startActivity(EntrustSellAty.class, null);
                                break;
                            case "15":
                                startActivity(HomekeepingServiceAty.class, null);
                                break;
                            case "17":
                                startActivity(CommunityAty.class, null);
                                break;
                            case "18":
                                startActivity(FleaAty.class, null);
                                break;
                            case "30":
                                startActivity(ComplaintsAty.class, null);
                                break;
                            case "99":
                                startActivity(CommodityListAty.class, null);
                                break;
                            case "100":
                                startActivity(GoodsListAty.class, null);
                                break;
                            case "101": {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", indexBannerInfo.getContent_detail());
                                startActivity(WebLoadUrlAty.class, bundle);
                                break;
                            }
                        }
                    } else if (indexBannerInfo.getJump_type().equals("4")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", indexBannerInfo.getContent_detail());
                        startActivity(GoodsDatailsAty.class, bundle);
                    }
                }
            });

            list.clear();
            // The sale listings are cached in selllist, so the next switch back to the sale tab
            // copies them without a request.
            selllist = JSON.parseArray(AppJsonUtil.getString(result, "house"), HouseInfo.class);
            list.addAll(selllist);
            adapter.setNewData(list);

        }
        // Runs last, after the banner and grid already show the new data.
        super.onSuccess(result, call, response, what);
    }

    // 获取状态栏的高度
    public int getStatusBarHeight(Context context) {
        // Stays 0 when the platform dimension cannot be found.
        int statusBarHeight = 0;
        Resources res = context.getResources();
        // Looks the status_bar_height dimension up by name in the "android" package rather than in
        // the app's own resources.
        int resourceId = res.getIdentifier("status_bar_height", "dimen",
                "android");
        // getIdentifier returns 0 when no such resource exists, so only a positive id is read as a
        // pixel size.
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


}
