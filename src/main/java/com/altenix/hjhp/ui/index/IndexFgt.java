/*
 * 首页 fragment that downloads one page description from the server and shows it as a stack of
 * sections in a single RecyclerView. initData binds the header widgets, sets up pull-to-refresh,
 * creates the empty data lists and attaches a DelegateAdapter to a VirtualLayoutManager.
 * requestData and onRefreshBegin send the same request tagged 0. onSuccess parses it into
 * indexPage, empties every list and adapter, and setAdapterDatas rebuilds the section adapters in
 * a fixed order, skipping sections whose data is absent. Because onSuccess uses the lists and
 * delegateAdapter created in initData, initData must run before any response arrives.
 */
package com.altenix.hjhp.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.HomeBannerAdapter;
import com.altenix.hjhp.adapter.HomeCommunityMallAdapter;
import com.altenix.hjhp.adapter.HomeDividerAdapter;
import com.altenix.hjhp.adapter.HomeFlagAdapter;
import com.altenix.hjhp.adapter.HomeLiveAdapter;
import com.altenix.hjhp.adapter.HomeLiveItemAdapter;
import com.altenix.hjhp.adapter.HomeLookMoreAdapter;
import com.altenix.hjhp.adapter.HomeNeighborAdapter;
import com.altenix.hjhp.adapter.HomeNeighborItemAdapter;
import com.altenix.hjhp.adapter.HomeNewsItemAdapter;
import com.altenix.hjhp.adapter.HomeRecommendAdapter;
import com.altenix.hjhp.adapter.HomeRecommendItemAdapter;
import com.altenix.hjhp.adapter.HomeRepairsAdapter;
import com.altenix.hjhp.adapter.HomeSaleCenterItemAdapter;
import com.altenix.hjhp.adapter.HomeSignAdvAdapter;
import com.altenix.hjhp.bean.HomeCommunityMallBean;
import com.altenix.hjhp.bean.HomeFlagBean;
import com.altenix.hjhp.bean.HomeLiveChildBean;
import com.altenix.hjhp.bean.HomeNeighborBean;
import com.altenix.hjhp.bean.HomeNeighborItemBean;
import com.altenix.hjhp.bean.HomeRecommendItemBean;
import com.altenix.hjhp.bean.HomeSaleCenterItemBean;
import com.altenix.hjhp.bean.IndexBannerInfo;
import com.altenix.hjhp.bean.IndexHdInfo;
import com.altenix.hjhp.bean.IndexNewsBean;
import com.altenix.hjhp.bean.IndexPage;
import com.altenix.hjhp.bean.IndexServiceBean;
import com.altenix.hjhp.http.Index;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.ChooseHeAty;
import com.altenix.hjhp.utils.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

// 首页
public class IndexFgt extends BaseFgt implements PtrHandler {
    /**
     * These view fields are filled by IndexFgt$$ViewBinder.bind and set back to null by its
     * unbind.
     */
    @Bind(R.id.imgv_scan)
    ImageView imgvScan;
    @Bind(R.id.imgv_search)
    ImageView imgvSearch;
    @Bind(R.id.rl_top_panel)
    RelativeLayout rlTopPanel;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerview;
    @Bind(R.id.tv_community)
    TextView tvCommunity;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * The layout manager and the delegate adapter are paired: each section adapter carries its own
     * LayoutHelper, and the manager lays out every adapter's rows with that helper.
     */
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Horizontal inset in dp for most sections, passed through DensityUtils.dp2px before it is
     * used as padding or margin.
     */
    private float marginLeft = 10;
    private float marginRight = 10;


    /**
     * These backing lists are handed to the section adapters. They are reused across refreshes and
     * emptied before they are refilled, so the adapters built on each refresh only see the new
     * response.
     */
    private List<IndexServiceBean> repairsGridList;
    private List<IndexNewsBean> newsList;
    private List<IndexHdInfo> liveList;
    private List<IndexBannerInfo> bannerList;
    /**
     * Each of these is a one-item list holding a section title bean. They are filled once in
     * initData and never cleared, so they stay the same across refreshes.
     */
    private List<HomeFlagBean> flagList;
    private List<HomeFlagBean> flagList1;
    private List<HomeFlagBean> flagList2;
    private List<HomeFlagBean> flagList3;
    private List<HomeFlagBean> flagList4;
    private List<HomeFlagBean> flagList5;

    private List<HomeLiveChildBean> homeLiveChildBeanList;
    private List<HomeNeighborBean> homeNeighborBeenList;
    private List<HomeNeighborItemBean> homeNeighborItemBeenList;
    private List<IndexBannerInfo> bannerList2;
    private List<HomeSaleCenterItemBean> homeSaleCenterItemBeanList;
    private List<IndexBannerInfo> bannerList3;
    private List<HomeCommunityMallBean> homeCommunityMallItemBeenList;
    private List<HomeRecommendItemBean> homeRecommendItemBeanList;

    /**
     * Ordered list of section adapters. The order of the add calls in setAdapterDatas is the
     * top-to-bottom order of sections on screen.
     */
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Holds the latest parsed response. setAdapterDatas reads all of its content from here.
     */
    private IndexPage indexPage;
    /**
     * The pool is shared by the RecyclerView and is cleared on every successful load, so views
     * recycled under old adapters are not reused.
     */
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    public int getLayoutId() {
        return R.layout.main_index_fgt;
    }

    /**
     * Looks up the platform dimen status_bar_height by name. getIdentifier returns 0 when the
     * resource is not found, so the method then returns 0 and the caller adds no padding.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void initData() {
        // The result of getXiaoquInfo is used without a null check, so a community record must
        // already exist when the fragment loads.
        tvCommunity.setText(UserManger.getXiaoquInfo().getProject_name());
        PtrInitHelper.initPtr(getActivity(), ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(this);
        // Moves the top panel's content down by the status bar height, for example 72 px of top
        // padding when the dimen resolves to 72 px, and leaves the sides and bottom at 0.
        rlTopPanel.setPadding(0, getStatusBarHeight(getContext()), 0, 0);

        repairsGridList = new ArrayList<>();
        bannerList = new ArrayList<>();
        flagList = new ArrayList<>();
        // The third argument, "1" to "6", is the only thing that tells the title beans apart. All
        // of them are shown through HomeFlagAdapter with the same item layout.
        flagList.add(new HomeFlagBean("社区新闻", "COMMLINITY NEWS", "1"));
        flagList1 = new ArrayList<>();
        flagList1.add(new HomeFlagBean("生活家", "LIFE HOME", "2"));
        flagList2 = new ArrayList<>();
        flagList2.add(new HomeFlagBean("邻里间", "NEIGHBORHOOO", "3"));
        flagList3 = new ArrayList<>();
        flagList3.add(new HomeFlagBean("社区商城", "COMMUNITY MALL", "4"));
        flagList4 = new ArrayList<>();
        flagList4.add(new HomeFlagBean("租售中心", "RENTAL CENTER", "5"));
        flagList5 = new ArrayList<>();
        flagList5.add(new HomeFlagBean("社区商城", "COMMUNITY MALL", "6"));

        newsList = new ArrayList<>();
        liveList = new ArrayList<>();
        homeLiveChildBeanList = new ArrayList<>();
        homeNeighborBeenList = new ArrayList<>();
        homeNeighborItemBeenList = new ArrayList<>();
        bannerList2 = new ArrayList<>();
        homeSaleCenterItemBeanList = new ArrayList<>();
        bannerList3 = new ArrayList<>();
        homeCommunityMallItemBeenList = new ArrayList<>();
        homeRecommendItemBeanList = new ArrayList<>();

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Allows up to 30 recycled views of view type 0 to be kept in the pool, instead of the
        // RecycledViewPool default of 5 per type.
        viewPool.setMaxRecycledViews(0, 30);

        // The DelegateAdapter is built on the same manager that the RecyclerView uses, so each
        // sub-adapter's positions map onto its own LayoutHelper.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(delegateAdapter);
        adapters = new LinkedList<>();
        // Leaves outRect untouched, so items get no extra offset. All spacing comes from the
        // layout helpers' margins, paddings and gaps.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 不添加任何偏移
            }
        });

    }

    @Override
    public void requestData() {
        // Only the initial load shows the loading dialog. Pull-to-refresh sends the same request
        // without it.
        showLoadingContentDialog();
        // Tag 0 is the value that onSuccess switches on to recognise this response.
        new Index().appindex(UserManger.getXiaoquInfo().getProject_id(), UserManger.getU_id(), this, 0);
    }

    @Override
    @OnClick({R.id.imgv_search, R.id.tv_community, R.id.imgv_scan})
    public void onClick(View view) {
        // Each header view opens its own screen. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.imgv_search:
                startActivity(SearchAty.class, null);
                break;
            case R.id.tv_community:
                startActivity(ChooseHeAty.class, null);
                break;
            case R.id.imgv_scan:
                startActivity(ScanCodeAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only tag 0 rebuilds the page. Any other tag goes straight to the base handling.
        switch (what) {
            case 0:
                // Every section list is emptied after parsing, because setAdapterDatas only
                // appends to them. Without this, a second refresh would show the earlier items
                // again.
                indexPage = AppJsonUtil.getObject(result, IndexPage.class);
                //新闻广告
                newsList.clear();
                //清除缓存
                viewPool.clear();
                //活动
                liveList.clear();
                //生活家
                homeLiveChildBeanList.clear();
                //市场
                homeNeighborBeenList.clear();
                homeNeighborItemBeenList.clear();
                //中间广告
                bannerList2.clear();
                //租售中心
                homeSaleCenterItemBeanList.clear();
                //底部广告
                bannerList3.clear();
                //社区商城
                homeCommunityMallItemBeenList.clear();
                //推荐商品
                homeRecommendItemBeanList.clear();


                //清除缓存
                viewPool.clear();
                //更新
                delegateAdapter.clear();
                // Both collections are cleared because setAdapterDatas creates new adapter
                // instances and appends them. Leftover entries would make each section appear
                // twice.
                adapters.clear();
                setAdapterDatas();

                // Closes the pull header. It is also called after the first load, when no pull is
                // in progress.
                ptrFrameLayout.refreshComplete();
                break;
        }
        // BaseFgt's handling runs only after the page has been rebuilt.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Creates one LayoutHelper for each possible section, then appends adapters in a fixed order:
     * banner, service grid, news, activity, homemark, market, middle banner, housing and mall.
     * Optional sections add a title, their items and a divider only when their data is present.
     * Gap values are raw pixels, while margins and paddings go through dp2px.
     */
    private void setAdapterDatas() {

        LinearLayoutHelper bannerHelper = new LinearLayoutHelper();

        // Five-column grid. Each row's height is the available width divided by the aspect ratio
        // of 4, so 1000 px of usable width gives 250 px rows.
        GridLayoutHelper repairsGridHelper = new GridLayoutHelper(5);
        repairsGridHelper.setAspectRatio(4);
        repairsGridHelper.setGap(10);
        repairsGridHelper.setHGap(10);
        repairsGridHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        repairsGridHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));

        SingleLayoutHelper newsTitleHelper = new SingleLayoutHelper();
        newsTitleHelper.setPaddingTop(DensityUtils.dp2px(getActivity(), 10));
        newsTitleHelper.setPaddingBottom(DensityUtils.dp2px(getActivity(), 10));
        newsTitleHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        newsTitleHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));

        // The news grid uses the same aspect ratio over three columns, so the row height comes out
        // the same as the service grid's at equal width.
        GridLayoutHelper newsGridItemHelper = new GridLayoutHelper(3);
        newsGridItemHelper.setAspectRatio(4);
        newsGridItemHelper.setGap(10);
        newsGridItemHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        newsGridItemHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));

        // Each divider helper pairs 10 dp above and below with a 1 dp divider height.
        LinearLayoutHelper dividerHelper = new LinearLayoutHelper();
        dividerHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        LinearLayoutHelper liveEssayHelper = new LinearLayoutHelper();
        liveEssayHelper.setPaddingBottom(DensityUtils.dp2px(getActivity(), 5));
        liveEssayHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        liveEssayHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));


        LinearLayoutHelper dividerHelper1 = new LinearLayoutHelper();
        dividerHelper1.setMarginTop(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper1.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper1.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        SingleLayoutHelper liveHomeTitleHelper = new SingleLayoutHelper();
        liveHomeTitleHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        liveHomeTitleHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));


        LinearLayoutHelper liveHomeChildHelper = new LinearLayoutHelper();
        liveHomeChildHelper.setPaddingTop(DensityUtils.dp2px(getActivity(), 5));
        liveHomeChildHelper.setPaddingBottom(DensityUtils.dp2px(getActivity(), 5));
        liveHomeChildHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        liveHomeChildHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));

        LinearLayoutHelper dividerHelper2 = new LinearLayoutHelper();
        dividerHelper2.setMarginTop(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper2.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper2.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        SingleLayoutHelper neighborTitleHelper = new SingleLayoutHelper();
        neighborTitleHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        neighborTitleHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));


        SingleLayoutHelper neighborHelper = new SingleLayoutHelper();
        neighborHelper.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        neighborHelper.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));
        neighborHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 5));
        neighborHelper.setMarginBottom(DensityUtils.dp2px(getActivity(), 5));

        GridLayoutHelper neighborItemHelper = new GridLayoutHelper(3);
        neighborItemHelper.setHGap(15);
        // The weights are percentages of the row. On 900 px of usable width, the columns come out
        // at about 297, 306 and 297 px.
        neighborItemHelper.setWeights(new float[]{33f, 34f, 33f});
        neighborItemHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 8));
        neighborItemHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        neighborItemHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));

        LinearLayoutHelper dividerHelper3 = new LinearLayoutHelper();
        dividerHelper3.setMarginTop(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper3.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper3.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        SingleLayoutHelper bannerHelper1 = new SingleLayoutHelper();
        bannerHelper1.setPaddingLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        bannerHelper1.setPaddingRight(DensityUtils.dp2px(getActivity(), marginRight));

        LinearLayoutHelper dividerHelper4 = new LinearLayoutHelper();
        dividerHelper4.setMarginTop(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper4.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper4.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        SingleLayoutHelper saleCenterTitleHelper = new SingleLayoutHelper();
        saleCenterTitleHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        saleCenterTitleHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));

        // A single-column grid, so each housing item fills the row, with 15 px between items.
        GridLayoutHelper saleCenterItemHelper = new GridLayoutHelper(1);
        saleCenterItemHelper.setGap(15);
        saleCenterItemHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 8));

        SingleLayoutHelper lookMoreHelper = new SingleLayoutHelper();
        lookMoreHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        lookMoreHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));

        // This divider has no top margin, because it follows the "look more" row directly.
        LinearLayoutHelper dividerHelper5 = new LinearLayoutHelper();
        dividerHelper5.setMarginBottom(DensityUtils.dp2px(getActivity(), 10));
        dividerHelper5.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));

        SingleLayoutHelper shopTitleHelper = new SingleLayoutHelper();
        shopTitleHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        shopTitleHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));


        SingleLayoutHelper shopBannerHelper = new SingleLayoutHelper();
        shopBannerHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        shopBannerHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));
        shopBannerHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 5));
        shopBannerHelper.setMarginBottom(DensityUtils.dp2px(getActivity(), 5));


        GridLayoutHelper shopItemHelper = new GridLayoutHelper(3);
        shopItemHelper.setHGap(15);
        shopItemHelper.setWeights(new float[]{33f, 34f, 33f});
        shopItemHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 8));
        shopItemHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        shopItemHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));

        SingleLayoutHelper recommendHelper = new SingleLayoutHelper();
        recommendHelper.setMarginTop(DensityUtils.dp2px(getActivity(), 8));
        recommendHelper.setMarginBottom(DensityUtils.dp2px(getActivity(), 8));
        recommendHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        recommendHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));


        // Two equal columns, each taking 50 percent of the row.
        GridLayoutHelper recommendItemHelper = new GridLayoutHelper(2);
        recommendItemHelper.setHGap(10);
        recommendItemHelper.setGap(10);
        recommendItemHelper.setWeights(new float[]{50f, 50f});
        recommendItemHelper.setMarginLeft(DensityUtils.dp2px(getActivity(), marginLeft));
        recommendItemHelper.setMarginRight(DensityUtils.dp2px(getActivity(), marginRight));


        //banner
        bannerList.clear();
        // The banner and service sections are added on every load without checks. getBanner and
        // getService must return lists, since addAll with null throws.
        bannerList.addAll(indexPage.getBanner());
        adapters.add(new HomeBannerAdapter(getActivity(), bannerHelper, R.layout.main_home_banner_item, bannerList, indexPage.getTip_for_wx(), indexPage.getWeather()));

        //图标集合
        repairsGridList.clear();
        repairsGridList.addAll(indexPage.getService());
        adapters.add(new HomeRepairsAdapter(getActivity(), repairsGridHelper, R.layout.main_home_grid_item, repairsGridList));

        //新闻广告
        if (!Toolkit.listIsEmpty(indexPage.getNews())) {
            newsList.addAll(indexPage.getNews());
            adapters.add(new HomeFlagAdapter(getActivity(), newsTitleHelper, R.layout.main_home_flag_item, flagList));
            adapters.add(new HomeNewsItemAdapter(getActivity(), newsGridItemHelper, newsList));
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper));
        }


        //活动
        if (indexPage.getHd() != null) {
            // The single activity object is wrapped in a one-item list because the adapter takes a
            // list.
            liveList.add(indexPage.getHd());
            adapters.add(new HomeLiveAdapter(getActivity(), liveEssayHelper, R.layout.main_home_live_item, liveList));
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper1));
        }

        //生活家
        if (!Toolkit.listIsEmpty(indexPage.getHomemark())) {
            homeLiveChildBeanList.addAll(indexPage.getHomemark());
            adapters.add(new HomeFlagAdapter(getActivity(), liveHomeTitleHelper, R.layout.main_home_flag_item, flagList1));
            adapters.add(new HomeLiveItemAdapter(getActivity(), liveHomeChildHelper, homeLiveChildBeanList));
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper2));
        }

        //邻里间
        if (indexPage.getMarket() != null) {
            homeNeighborBeenList.add(indexPage.getMarket());
            adapters.add(new HomeFlagAdapter(getActivity(), neighborTitleHelper, R.layout.main_home_flag_item, flagList2));
            adapters.add(new HomeNeighborAdapter(getActivity(), neighborHelper, R.layout.main_home_neighbor_item, homeNeighborBeenList));

            // The goods grid is optional inside the market section. A market with no goods still
            // shows its title, its card and its divider.
            if (!Toolkit.listIsEmpty(indexPage.getMarket().getGoods())) {
                homeNeighborItemBeenList.addAll(indexPage.getMarket().getGoods());
                adapters.add(new HomeNeighborItemAdapter(getActivity(), neighborItemHelper, R.layout.main_home_neighbor_grid_item, homeNeighborItemBeenList));
            }
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper3));

        }
        //中间广告
        if (indexPage.getBanner_mid() != null) {
            bannerList2.add(indexPage.getBanner_mid());
            adapters.add(new HomeSignAdvAdapter(getActivity(), bannerHelper1, R.layout.main_home_sign_adv_item, bannerList2));
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper4));
        }

        //租售中心
        if (!Toolkit.listIsEmpty(indexPage.getHouse())) {
            // Housing entries are always followed by a "look more" row and a divider.
            homeSaleCenterItemBeanList.clear();
            homeSaleCenterItemBeanList.addAll(indexPage.getHouse());
            adapters.add(new HomeFlagAdapter(getActivity(), saleCenterTitleHelper, R.layout.main_home_flag_item, flagList4));
            adapters.add(new HomeSaleCenterItemAdapter(getActivity(), saleCenterItemHelper, R.layout.main_home_sale_center_grid_item, homeSaleCenterItemBeanList));

            adapters.add(new HomeLookMoreAdapter(getActivity(), lookMoreHelper));
            adapters.add(new HomeDividerAdapter(getActivity(), dividerHelper5));

        }

        //社区商城
        if (indexPage.getMall() != null) {
            // The mall title is added whenever a mall object exists, even if its banner, hot goods
            // and recommended goods are all missing.
            adapters.add(new HomeFlagAdapter(getActivity(), shopTitleHelper, R.layout.main_home_flag_item, flagList5));

            //广告
            if (indexPage.getMall().getBanner() != null) {
                bannerList3.add(indexPage.getMall().getBanner());
                adapters.add(new HomeSignAdvAdapter(getActivity(), shopBannerHelper, R.layout.main_home_sign_adv_big_item, bannerList3));

            }
            //热销商品
            if (!Toolkit.listIsEmpty(indexPage.getMall().getHot_goods())) {
                homeCommunityMallItemBeenList.addAll(indexPage.getMall().getHot_goods());
                adapters.add(new HomeCommunityMallAdapter(getActivity(), shopItemHelper, R.layout.item_index_mall_good, homeCommunityMallItemBeenList));

            }
            //推荐商品
            if (!Toolkit.listIsEmpty(indexPage.getMall().getRecom_goods())) {
                homeRecommendItemBeanList.addAll(indexPage.getMall().getRecom_goods());
                // The recommended section header is added only together with its two-column grid
                // of items.
                adapters.add(new HomeRecommendAdapter(getActivity(), recommendHelper));
                adapters.add(new HomeRecommendItemAdapter(getActivity(), recommendItemHelper, R.layout.main_home_recommend_grid_item
                        , homeRecommendItemBeanList));

            }

        }
        // The whole adapter list is installed first, and then one full notify redraws the page.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Ends the pull animation on failure too, so the header does not stay open after a failed
        // refresh.
        ptrFrameLayout.refreshComplete();
        super.onError(result, call, response, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the list cannot scroll further up, which means it is at its
        // top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, recyclerview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Sends the same tag-0 request as requestData, so the result goes through the same rebuild
        // in onSuccess.
        new Index().appindex(UserManger.getXiaoquInfo().getProject_id(), UserManger.getU_id(), this, 0);
    }
}
