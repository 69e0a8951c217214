/*
 * Builds a home screen from one server reply: a rotating banner, a five-column grid of categories
 * and a two-column grid of goods. requestData sends request 0 with the selected community's
 * project id. onSuccess parses the reply into lifeHomeIndex, extracts the banner image URLs, and
 * builds both adapters. Banner, category and goods taps all index back into lifeHomeIndex by
 * position, so they depend on onSuccess having stored it first. The three header icons go through
 * onClick, and two of them require a login.
 */
package com.altenix.hjhp.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.LiveClassifyAdapter;
import com.altenix.hjhp.adapter.LiveGridAdapter;
import com.altenix.hjhp.bean.LifeHomeIndex;
import com.altenix.hjhp.http.Generaltrade;
import com.altenix.hjhp.ui.BaseFgt;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.InformActionAty;
import com.altenix.hjhp.ui.index.property.PropertyPayCostAty;
import com.altenix.hjhp.ui.index.reportrepair.ReportAndRepairAty;
import com.altenix.hjhp.ui.index.service.SweetAty;
import com.altenix.hjhp.ui.login.LoginAty;
import com.altenix.hjhp.ui.mall.GoodsDatailsAty;
import com.altenix.hjhp.ui.mall.GoodsListAty;
import com.altenix.hjhp.ui.mine.community.CommunityLifeAty;
import com.altenix.hjhp.ui.mine.complaints.ComplaintsAty;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.FleaAty;
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.utils.UserManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 生活服务首页
 */

public class LiveFgt extends BaseFgt implements BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.banner)
    Banner banner;


    @Bind(R.id.recycler_classify)
    RecyclerView recyclerClassify;
    @Bind(R.id.recycler_hot)
    RecyclerView recyclerHot;


    /**
     * Holds the parsed reply. Every tap handler reads it again to find the tapped banner, category
     * or goods entry by position.
     */
    private LifeHomeIndex lifeHomeIndex;
    /**
     * banner
     */
    private List<LifeHomeIndex.BannerBean> bannerBeen;
    /**
     * Holds the image URLs taken from bannerBeen in the same order, so a banner position maps to
     * the same index in lifeHomeIndex.getBanner().
     */
    private List<String> images;
    /**
     * Holds the most recently tapped banner entry. The banner listener reads its jump type and
     * contents.
     */
    private LifeHomeIndex.BannerBean bannerBean;


    /**
     * 生活分类
     */
    private List<LifeHomeIndex.ClaBean> LifeClassify;
    private LiveClassifyAdapter liveClassifyAdapter;

    /**
     * 热门商品
     */
    private List<LifeHomeIndex.GoodsBean> goods;
    private LiveGridAdapter goodsdapter;


    @Override
    public void initData() {
        // The lists start empty so that onSuccess can clear them on the first load.
        bannerBeen = new ArrayList<>();
        images = new ArrayList<>();
        LifeClassify = new ArrayList<>();
        goods = new ArrayList<>();

        //空view
        View view = new View(getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(10, DensityUtils.dp2px(getContext(), 100)));
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        Generaltrade generaltrade = new Generaltrade();
        new UserManger();
        // Sends an empty first argument and the project id of the community held by UserManger,
        // with request code 0. UserManger.getXiaoquInfo() must return a value by this point.
        generaltrade.lifeHomeIndex("", UserManger.getXiaoquInfo().getProject_id(), this, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_live_fgt;
    }

    @Override
    @OnClick({R.id.imgv_more, R.id.imgv_person, R.id.imgv_notify})
    public void onClick(View view) {
        super.onClick(view);
        // The cases are the three ids listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.imgv_more:
                startActivity(CommodityListAty.class, null);
                break;
            case R.id.imgv_person:
                // Without a login, the user gets a "please log in" toast and the login screen
                // instead of the target screen; notify below works the same way.
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(CommunityLifeAty.class, null);
                }
                break;
            case R.id.imgv_notify:
                if (!UserManger.isLogin()) {
                    showToast("请登录");
                    startActivity(LoginAty.class, null);
                } else {
                    startActivity(InformActionAty.class, null);
                }
                break;
            default:

                break;
        }
    }

    /**
     * 生活分类item点击监听
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes getCla(), the same list given to the classify adapter in onSuccess,
        // so it matches the tapped cell.
        LifeHomeIndex.ClaBean item = lifeHomeIndex.getCla().get(position);

        // s_setname is a string code. "99" opens the list screen with the category name. "15"
        // opens the housekeeping service screen. "16" shows a "not open yet" toast. The empty code
        // and any other code do nothing.
        switch (item.getS_setname()) {
            case "99"://商品
                Bundle bundle = new Bundle();
                // The category's s_name is passed on under the key cla_name.
                bundle.putString("cla_name", item.getS_name());
                startActivity(CommodityListAty.class, bundle);
                break;
            case "":

                break;
            case "15"://保姆服务
                startActivity(HomekeepingServiceAty.class, null);
                break;
            case "16"://回收

                showToast("暂未开放");
                break;
            default:
                break;

        }

    }


    @Override
    public void onSuccess(String responses, Call call, Response response, int requestCode) {
        switch (requestCode) {
            case 0://数据加载
                lifeHomeIndex = AppJsonUtil.getObject(responses, LifeHomeIndex.class);

                // Both lists are cleared before refilling, so a repeated load does not append to
                // old banners. images then gets one URL per banner, so three banners give three
                // URLs in the same order.
                bannerBeen.clear();
                images.clear();
                bannerBeen.addAll(lifeHomeIndex.getBanner());
                for (int i = 0; i < bannerBeen.size(); i++) {
                    images.add(bannerBeen.get(i).getImg());
                }
                // 5000 is the banner interval. The listener maps the tapped position back to the
                // banner entry in lifeHomeIndex.
                BannerInItUtils.getInstance().initBanner(banner, images, 5000, new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        bannerBean = lifeHomeIndex.getBanner().get(position);


                        // Jump type "2" opens ad_content as a web URL. "3" treats ad_content as an
                        // in-app page code. "4" treats content_detail as a goods id. Any other
                        // type does nothing.
                        if (bannerBean.getJump_type().equals("2")) {//H5

                            Bundle bundle = new Bundle();
                            bundle.putString("url", bannerBean.getAd_content());
                            startActivity(WebLoadUrlAty.class, bundle);
                        } else if (bannerBean.getJump_type().equals("3")) {//app页面
                            // Codes without a case do nothing, and so do "10" and "16". "6" only
                            // shows a toast. Each other code opens one screen.
                            switch (bannerBean.getAd_content()) {
                                case "1"://报事报修

                                    startActivity(ReportAndRepairAty.class, null);
                                    break;
                                case "2"://缴费

                                    startActivity(PropertyPayCostAty.class, null);
                                    break;
                                case "4": //扫物业脸萌
                                    startActivity(SweetAty.class, null);
                                    break;
                                case "5"://物业联系
                                    startActivity(StewardConnectAty.class, null);
                                    break;
                                case "6"://门禁卡
                                    showToast("暂未开通该功能！");
                                    break;
                                case "7"://在线物调
                                    startActivity(OnlineSurveyAty.class, null);
                                    break;
                                case "8"://通知公告(通知)

                                    startActivity(InformActionAty.class, null);
                                    break;
                                case "9"://社区团购

                                    startActivity(EnquiryListAty.class, null);
                                    break;
                                case "10"://超市进货
                                    break;
                                case "11"://租房
                                    // The same screen is opened with a type extra: 0 for the rent
                                    // entry here, and 1 for the buy entry below.
                                    Bundle bun = new Bundle();
                                    bun.putInt("type", 0);
                                    startActivity(BuyAndRentHouseAty.class, bun);
                                    break;
                                case "12"://买房
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    startActivity(BuyAndRentHouseAty.class, bundle);
                                    break;
                                case "13"://委托租房

                                    startActivity(EntrustRentAty.class, null);
                                    break;
                                case "14"://委托卖房

                                    startActivity(EntrustSellAty.class, null);
                                    break;
                                case "15"://保姆服务
                                    startActivity(HomekeepingServiceAty.class, null);
                                    break;
                                case "16"://回收
                                    break;
                                case "17"://小邻
                                    startActivity(CommunityAty.class, null);
                                    break;
                                case "18"://小跳蚤

                                    startActivity(FleaAty.class, null);
                                    break;
                                case "30"://小管家(投诉)

                                    startActivity(ComplaintsAty.class, null);
                                    break;
                                case "99"://商品

                                    startActivity(CommodityListAty.class, null);
                                    break;
                                case "100"://积分商城

                                    startActivity(GoodsListAty.class, null);
                                    break;
                                case "101"://指定H5

                                    // For code "101", the URL comes from content_detail, because
                                    // ad_content holds the code itself.
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("url", bannerBean.getContent_detail());
                                    startActivity(WebLoadUrlAty.class, bundle2);
                                    break;

                            }


                        } else if (bannerBean.getJump_type().equals("4")) {//商品

                            // Goods banners pass content_detail under the key goods_id.
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("goods_id", bannerBean.getContent_detail());
                            startActivity(GoodsDatailsAty.class, bundle3);
                        }


                    }
                });


                // The category list, its five-column layout and its adapter are rebuilt on each
                // successful load. The fragment itself is the item listener, so taps go to
                // onItemClick above.
                LifeClassify.clear();
                LifeClassify = lifeHomeIndex.getCla();
                recyclerClassify.setLayoutManager(new GridLayoutManager(getContext(), 5));
                liveClassifyAdapter = new LiveClassifyAdapter(R.layout.item_live_classify, LifeClassify);
                recyclerClassify.setAdapter(liveClassifyAdapter);
                liveClassifyAdapter.setOnItemClickListener(this);


                // The goods list is rebuilt the same way, with a two-column grid.
                goods.clear();
                goods = lifeHomeIndex.getGoods();
                recyclerHot.setLayoutManager(new GridLayoutManager(getContext(), 2));
                goodsdapter = new LiveGridAdapter(R.layout.item_live_info_grid, goods);


//空view
                View view = new View(getContext());
                // The footer is a blank view 10 px wide and 100 dp tall, converted to pixels by
                // dp2px. It adds blank space below the last row of goods.
                view.setLayoutParams(new RecyclerView.LayoutParams(10, DensityUtils.dp2px(getContext(), 100)));
                goodsdapter.addFooterView(view);

                recyclerHot.setAdapter(goodsdapter);
                goodsdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        Bundle bundle = new Bundle();
                        // A goods tap passes that item's id under the key g_id.
                        bundle.putString("g_id", lifeHomeIndex.getGoods().get(position).getId());
                        startActivity(CurrencyGoodsDetailsAty.class, bundle);
                    }
                });

                break;

        }


        // The base handling runs after the views are set up, for every request code.
        super.onSuccess(responses, call, response, requestCode);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * the name is not found, so the result stays 0. Otherwise the result is the height in pixels.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
