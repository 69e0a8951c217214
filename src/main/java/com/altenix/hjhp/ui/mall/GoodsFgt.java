/*
 * Shows the mall home screen: a banner, a five-column category grid, four sort tabs and a
 * two-column goods grid, all filled from one mall index request. initData creates empty lists and
 * wires the adapters and listeners. requestData and toReq send the index call for the current
 * project with the sort code held in sort. onSuccess refills the shared lists in place, refreshes
 * both adapters and rebuilds the banner with a click handler. Selecting a tab changes sort and
 * sends the request again. Clicks on categories, goods and banners open other screens, passing
 * bundles with the keys those screens read.
 */
package com.altenix.hjhp.ui.mall;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.GoodsClassifyAdapter;
import com.altenix.hjhp.adapter.HotGoodsAdapter;
import com.altenix.hjhp.adapter.HotGoodsListAdapter;
import com.altenix.hjhp.bean.MallInfo;
import com.altenix.hjhp.http.Mall;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.index.service.SweetAty;
import com.altenix.hjhp.ui.live.HomekeepingServiceAty;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsFgt extends BaseFgt {
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.recycler_good)
    RecyclerView recyclerGood;
    @Bind(R.id.im_price_option)
    ImageView priceOption;
    /**
     * The four pages give the tab strip its four tabs through setupWithViewPager; the goods
     * themselves appear in recyclerGood, not in these pages.
     */
    private List<BaseFragment> fragments;
    private HotGoodsAdapter mHotGoodsAdapter;
    /**
     * Backing list of the category adapter; onSuccess clears and refills it, so the adapter keeps
     * the same list instance.
     */
    private List<MallInfo.CategoryBean> list;
    /**
     * Backing list of the goods adapter; it is refilled in place the same way, and item clicks
     * index into it by position.
     */
    private List<MallInfo.GoodsBean> goodList;
    private HotGoodsListAdapter mAdapter;
    private GoodsClassifyAdapter mGoodsClassifyAdapter;
    /**
     * The last parsed index response; banner clicks read their banner entry from it at click time.
     */
    private MallInfo mallInfo;
    /**
     * bannerList holds the image urls of the current banners, in the same order as bannerBeanList;
     * imgvList stays empty and is only used by the first initBanner call.
     */
    private List<String> bannerList, imgvList;
    private List<MallInfo.BannerBean> bannerBeanList;
    /**
     * Sort code sent with every index request: "0" to "2" equal the tab position, and "3" and "4"
     * are the two directions of the fourth tab; the start value "0" matches the first tab.
     */
    private String sort = "0";
    /**
     * Direction flag for the fourth tab; it is flipped before it is read, so the first tap sets it
     * to true and gives sort "3".
     */
    private boolean is_top = false;
    MallInfo.BannerBean bannerBean;

    @Override
    public int getLayoutId() {
        return R.layout.goods_fgt;
    }

    @Override
    public void initData() {
        bannerList = new ArrayList<>();
        bannerBeanList = new ArrayList<>();
        imgvList = new ArrayList<>();
        // Starts the banner with no images and no click listener; onSuccess calls initBanner again
        // with the real urls and the same 5000 argument.
        BannerInItUtils.getInstance().initBanner(banner, imgvList, 5000, null);
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mGoodsClassifyAdapter = new GoodsClassifyAdapter(R.layout.item_goods_classify, list);
        recyclerView.setAdapter(mGoodsClassifyAdapter);
        // The divider width of 10 dp is converted to pixels for the current screen density before
        // it is passed to the builder.
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10)).color(getResources().getColor(R.color.white)).build());
        mGoodsClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TextUtils.isEmpty also treats null as empty, so a category with no id opens the
                // full category screen with no extras; otherwise the id goes under "cat_id1", the
                // key GoodsListAty reads in initData.
                if (TextUtils.isEmpty(list.get(position).getCat_id())) {
                    startActivity(GoodsClassifyAty.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id1", list.get(position).getCat_id());
                    startActivity(GoodsListAty.class, bundle);
                }
            }
        });
        // One page per tab; the tab count comes from this adapter when setupWithViewPager runs.
        fragments = new ArrayList<>();
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        fragments.add(new HotGoodsFgt());
        mHotGoodsAdapter = new HotGoodsAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mHotGoodsAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                sort = String.valueOf(tab.getPosition());
                // the fourth tab toggles between sort "3" and "4" on each selection
                if(tab.getPosition() == 3){
                    // Worked case: is_top starts false, so the first tap sets it to true, giving
                    // sort "3" and the top icon; the next tap sets it to false, giving "4" and the
                    // bottom icon. The flag is kept when another tab is chosen in between.
                    is_top =  is_top ? false : true;
                    if (is_top) {
                        sort = "3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    } else {
                        sort = "4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                    // toReq shows no dialog of its own, so each branch opens the loading dialog
                    // first.
                    showLoadingDialog("");
                    toReq();
                }else
                if(tab.getPosition()==0){
                    sort = "0";
                    showLoadingDialog("");
                    toReq();
                }else if(tab.getPosition()==1){
                    sort = "1";
                    showLoadingDialog("");
                    toReq();
                }else if(tab.getPosition()==2){
                    sort = "2";
                    showLoadingDialog("");
                    toReq();
                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again sends the same request once more: the fourth tab
            // reverses the price direction, and the other tabs just reload with an unchanged sort.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if(tab.getPosition() == 3){
                    is_top =  is_top ? false : true;
                    if (is_top) {
                        sort = "3";
                        priceOption.setImageResource(R.drawable.imgv_sort_top);
                    } else {
                        sort = "4";
                        priceOption.setImageResource(R.drawable.imgv_sort_bot);
                    }
                    showLoadingDialog("");
                    toReq();
                }else if(tab.getPosition()==0){
                    sort = "0";
                    showLoadingDialog("");
                    toReq();
                }else if(tab.getPosition()==1){
                    sort = "1";
                    showLoadingDialog("");
                    toReq();
                }else if(tab.getPosition()==2){
                    sort = "2";
                    showLoadingDialog("");
                    toReq();
                }
            }
        });

        goodList = new ArrayList<>();
        mAdapter = new HotGoodsListAdapter(R.layout.item_hot_goods, goodList);
        // Two columns of goods; the empty view shows whenever goodList has no items.
        recyclerGood.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Inflated with no parent, because the adapter places it in its own container.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(emptyView);
        recyclerGood.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is read from goodList by the clicked position and passed under
                // "goods_id".
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodList.get(position).getGoods_id());
                startActivity(GoodsDatailsAty.class, bundle);
            }
        });

    }

    @Override
    public void requestData() {
        // The first load uses the content loading dialog, while tab changes use showLoadingDialog;
        // in both cases what is 0, so the reply reaches case 0 of onSuccess.
        showLoadingContentDialog();
        // The project id comes from UserManger's current community info and is read again on each
        // request.
        new Mall().index(UserManger.getXiaoquInfo().getProject_id(), sort, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                mallInfo = AppJsonUtil.getObject(result, MallInfo.class);
                // The lists are cleared and refilled rather than replaced, because both adapters
                // and the banner setup hold these exact instances.
                list.clear();
                goodList.clear();
                bannerBeanList.clear();
                bannerBeanList.addAll(mallInfo.getBanner());
                list.addAll(mallInfo.getCategory());
                goodList.addAll(mallInfo.getGoods());
                // The adapters are notified only after every list is refilled, so they never draw
                // a half-filled list.
                mGoodsClassifyAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
                // The url list is rebuilt in banner order; for example, three banners give urls at
                // 0, 1 and 2, so click position 1 maps to the second banner.
                bannerList.clear();
                for (int i = 0; i < bannerBeanList.size(); i++) {
                    bannerList.add(bannerBeanList.get(i).getImg());
                }
                // Calling initBanner again swaps in the new urls and attaches the click handler
                // that the first call lacked.
                BannerInItUtils.getInstance().initBanner(banner, bannerList, 5000, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The entry is read from mallInfo; bannerBeanList was copied from the same
                        // list, so the positions agree.
                        bannerBean = mallInfo.getBanner().get(position);
                        // Jump type "2" opens ad_content as a web url, "3" treats ad_content as a
                        // screen code, and "4" opens a goods detail page; any other type does
                        // nothing.
                        if (bannerBean.getJump_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bannerBean.getAd_content());
                            startActivity(WebLoadUrlAty.class, bundle);
                        } else if (bannerBean.getJump_type().equals("3")) {
                            // Codes not listed here, and the codes "16" and "3", start no screen.
                            switch (bannerBean.getAd_content()) {
                                case "1":
                                    startActivity(ReportAndRepairAty.class, null);
                                    break;
                                case "14":
                                    startActivity(EntrustSellAty.class, null);
                                    break;
                                case "13":
                                    startActivity(EntrustRentAty.class, null);
                                    break;
                                // Braces give this case its own bundle variable; "12" and "11"
                                // open the same screen, with type 1 and 0 respectively.
                                case "12": {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    startActivity(BuyAndRentHouseAty.class, bundle);
                                }
                                break;
                                case "11": {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 0);
                                    startActivity(BuyAndRentHouseAty.class, bundle);
                                }
                                break;

                                case "2":
                                    startActivity(PropertyPayCostAty.class, null);
                                    break;
                                case "5":
                                    startActivity(StewardConnectAty.class, null);
                                    break;
                                case "16":

                                    break;
                                case "18":
                                    startActivity(FleaAty.class, null);
                                    break;
                                case "17":
                                    startActivity(CommunityAty.class, null);
                                    break;
                                case "9":
                                    startActivity(EnquiryListAty.class, null);
                                    break;
                                case "8":
                                    startActivity(InformActionAty.class, null);
                                    break;
                                case "3":

                                    break;
                                case "4":
                                    startActivity(SweetAty.class, null);
                                    break;
                                case "7":
                                    startActivity(OnlineSurveyAty.class, null);
                                    break;
                                case "15":
                                    startActivity(HomekeepingServiceAty.class, null);
                                    break;
                                // Unlike the other branches, this code takes the web url from
                                // content_detail, not from ad_content.
                                case "101":
                                    // Declared without braces, this bundle is in scope for the
                                    // rest of the switch; this is why cases "12" and "11" wrap
                                    // their own bundles in blocks.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", bannerBean.getContent_detail());
                                    startActivity(WebLoadUrlAty.class, bundle);
                                    break;
                                case "6":
                                    showToast("暂未开通该功能！");

                                    break;
                            }
                        } else if (bannerBean.getJump_type().equals("4")) {
                            // For jump type "4", content_detail holds the goods id, passed under
                            // the same "goods_id" key as a grid click.
                            Bundle bundle = new Bundle();
                            bundle.putString("goods_id", bannerBean.getContent_detail());
                            startActivity(GoodsDatailsAty.class, bundle);
                        }

                    }
                });


                break;

        }
        // The base handling runs after the case for every request code, including codes this
        // switch does not handle.
        super.onSuccess(result, call, response, what);
    }


    /**
     * Sends the same index call as requestData but shows no dialog; callers open the loading
     * dialog before calling it.
     */
    private void toReq() {
        new Mall().index(UserManger.getXiaoquInfo().getProject_id(), sort, this, 0);
    }
}
