/*
 * Builds the single home-page header block: an auto-playing image banner, an optional weather
 * panel and a list of notice tips. getItemCount fixes the block to one item, and convert fills it
 * from the full banner list rather than from the one item it is given. Banner taps are routed by
 * jump type to a web page, an in-app screen chosen by code, or a goods detail page. A posted
 * runnable records tip row and list heights in fields that startAnim reads to step the list's
 * scroll.
 */
package com.altenix.hjhp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.IndexBannerInfo;
import com.altenix.hjhp.bean.IndexPage;
import com.altenix.hjhp.bean.TipForWx;
import com.altenix.hjhp.ui.WebLoadUrlAty;
import com.altenix.hjhp.ui.index.EnquiryListAty;
import com.altenix.hjhp.ui.index.OnlineSurveyAty;
import com.altenix.hjhp.ui.index.StewardConnectAty;
import com.altenix.hjhp.ui.index.inform.ActionDetailsAty;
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
import com.altenix.hjhp.ui.rscenter.BuyAndRentHouseAty;
import com.altenix.hjhp.ui.rscenter.EntrustRentAty;
import com.altenix.hjhp.ui.rscenter.EntrustSellAty;
import com.altenix.hjhp.utils.BannerInItUtils;
import com.altenix.hjhp.view.MarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播
 */

public class HomeBannerAdapter extends BaseVLayoutAdapter<IndexBannerInfo> {
  private BaseActivity activity;
  private List<TipForWx> tips;
  private RecyclerView recyclerTips;
  /**
   * May be null; null hides the weather panel on bind and again whenever a banner page is
   * selected.
   */
  private IndexPage.Weather weather;
  /**
   * Same list given to the base class, kept so convert and the banner click handler can read every
   * banner, not just the bound item.
   */
  List<IndexBannerInfo> list;

  public HomeBannerAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<IndexBannerInfo> list, List<TipForWx> tips, IndexPage.Weather weather) {
    super(context, layoutHelper, itemLayoutId, list);
    this.list = list;
    activity = (BaseActivity) context;
    this.tips = tips;
    this.weather = weather;
  }

  @Override
  public void convert(BaseVlayoutHolder holder, IndexBannerInfo itmes) {
    // Collects every banner image URL in list order, so page order matches the order the click
    // handler reads from list.
    List<String> imgv = new ArrayList<>();
    for (IndexBannerInfo fristBanner : list
        ) {
      imgv.add(fristBanner.getImg());
    }

    Banner banner = (Banner) holder.itemView.findViewById(R.id.banner);
    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        holder.getView(R.id.relatly_weather).setVisibility(weather == null ? View.GONE : View.VISIBLE);

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Pages auto-advance every 5000 ms; the listener maps the tapped page back to its
    // IndexBannerInfo.
    BannerInItUtils.getInstance().initBanner(banner, imgv, 5000, new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
        IndexBannerInfo i = list.get(position);
        // Jump type 2 opens ad_content as a URL in WebLoadUrlAty, 3 treats ad_content as an in-app
        // screen code, 4 opens goods details with content_detail as goods_id; any other type does
        // nothing.
        if (i.getJump_type().equals("2")) {
          //外链
          Bundle bundle = new Bundle();
          bundle.putString("url", i.getAd_content());
          activity.startActivity(WebLoadUrlAty.class, bundle);
        } else if (i.getJump_type().equals("3")) {
          //apk内跳转链接
          switch (i.getAd_content()) {
            case "1": //维修报事
              activity.startActivity(ReportAndRepairAty.class, null);
              break;

            case "2":  //业主缴费
              activity.startActivity(PropertyPayCostAty.class, null);
              break;

            case "100":  //商品分类
              activity.startActivity(GoodsListAty.class, null);
              break;

            case "3":
            case "16":
            default:
              break;

            case "4":  //甜蜜杂货铺
              activity.startActivity(SweetAty.class, null);
              break;

            case "5":  //联系物业管家
              activity.startActivity(StewardConnectAty.class, null);
              break;

            case "6":
              activity.showToast("暂未开通该功能！");
              break;

            case "7":  //在线调查
              activity.startActivity(OnlineSurveyAty.class, null);
              break;

            case "8":  //便民通知
              activity.startActivity(InformActionAty.class, null);
              break;

            case "9":  //在线询价
              activity.startActivity(EnquiryListAty.class, null);
              break;

            case "12":  //房产-出租房
              Bundle bundle1 = new Bundle();
              bundle1.putInt("type", 1);
              activity.startActivity(BuyAndRentHouseAty.class, bundle1);
              break;

            case "11":  //房产-二手房
              Bundle bundle = new Bundle();
              bundle.putInt("type", 0);
              activity.startActivity(BuyAndRentHouseAty.class, bundle);
              break;

            case "13":  //委托出租
              activity.startActivity(EntrustRentAty.class, null);
              break;

            case "14":  // 委托出售
              activity.startActivity(EntrustSellAty.class, null);
              break;

            case "15":  //家政服务
              activity.startActivity(HomekeepingServiceAty.class, null);
              break;

            case "17":  //邻里广场
              activity.startActivity(CommunityAty.class, null);
              break;

            case "18":  //跳蚤市场
              activity.startActivity(FleaAty.class, null);
              break;

            case "30":  // 投诉建议
              activity.startActivity(ComplaintsAty.class, null);
              break;

            // Code 101 reads its URL from content_detail, because ad_content holds the code itself
            // here.
            case "101":
              Bundle acBundle = new Bundle();
              acBundle.putString("url", i.getContent_detail());
              activity.startActivity(WebLoadUrlAty.class, acBundle);
              break;

            case "99":
              activity.startActivity(CommodityListAty.class, null);
              break;

          }

        } else if (i.getJump_type().equals("4")) {
          //商品详情
          Bundle bundle = new Bundle();
          bundle.putString("goods_id", i.getContent_detail());
          activity.startActivity(GoodsDatailsAty.class, bundle);
        }
      }
    });
    holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.startActivity(InformActionAty.class, null);

      }
    });

    // Weather fields are read only when weather is non-null; min and max temperature are joined
    // with a slash, so 18 and 26 show as 18/26.
    if (weather == null) {
      holder.getView(R.id.relatly_weather).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.relatly_weather).setVisibility(View.VISIBLE);
      holder.setImageByUrl(R.id.imgv_icon, weather.getIcon()).
          setTextViewText(R.id.tv_day, weather.getDay()).
          setTextViewText(R.id.tv_week, weather.getWeek()).
          setTextViewText(R.id.tv_city, weather.getCity()).
          setTextViewText(R.id.tv_tmp, weather.getTmp()).
          setTextViewText(R.id.tv_min_max_tmp, weather.getMin_tmp() + "/" + weather.getMax_tmp()).
          setTextViewText(R.id.tv_air, weather.getAir());
    }

    // Kept in a field because the posted runnable and startAnim scroll this same view after
    // convert returns.
    recyclerTips = holder.getView(R.id.recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    recyclerTips.setLayoutManager(linearLayoutManager);
    // Tip taps open ActionDetailsAty with the tip's nbd_id as detail_id and type fixed to "1";
    // position indexes the same tips list the adapter displays.
    TipsAdapter adapter = new TipsAdapter(R.layout.item_home_banner, tips);
    recyclerTips.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter ad, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("detail_id", tips.get(position).getNbd_id());
        bundle.putString("type", "1");
        activity.startActivity(ActionDetailsAty.class, bundle);
      }
    });
    // The runnable runs after the current layout pass; with no tips there is no first child and
    // itemHeight stays 0, while maxHeight is still taken from the list.
    recyclerTips.post(new Runnable() {
      @Override
      public void run() {
        // measure the tips list once it has been laid out
        View firstChild = recyclerTips.getLayoutManager().getChildAt(0);
        if (firstChild != null) {
          itemHeight = firstChild.getHeight();
        }
        maxHeight = recyclerTips.getHeight();
        recyclerTips.scrollTo(0, 90);
      }
    });


  }

  private int index = 0;
  private boolean isFirst = true;
  /**
   * Height of one tip row in pixels, set by the posted runnable and doubled by startAnim after
   * each step; 0 until measured.
   */
  private int itemHeight = 0;
  /**
   * Visible height of the tips list; startAnim stops chaining once itemHeight reaches it.
   */
  private int maxHeight;

  /**
   * Animates the tips list's vertical scroll from start to stop over 2000 ms, then, while
   * itemHeight is below maxHeight, doubles itemHeight and chains another run from the old value.
   * With itemHeight 40 and maxHeight 200 the chained runs cover 40 to 80, 80 to 160 and 160 to
   * 320, then stop.
   */
  private void startAnim(int start, int stop) {

    ValueAnimator valueAnimator = ValueAnimator.ofInt(start, stop);
    valueAnimator.setDuration(2000);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int s = (int) animation.getAnimatedValue();
        // scrollTo sets an absolute offset, so each frame places the list at the animated value
        // rather than adding to it.
        recyclerTips.scrollTo(0, s);

      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (itemHeight < maxHeight) {
          int heiget = itemHeight;
          itemHeight += itemHeight;
          startAnim(heiget, itemHeight);
        }
      }
    });
    valueAnimator.start();

  }

  @Override
  public int getItemCount() {
    // Always one item: banner, weather and tips form a single cell in the VLayout list.
    return 1;
  }

  /**
   * Brings item n into view. Before the first visible item or past the last, scrollToPosition is
   * used; if it is visible, the list scrolls by that child's top so it lands at the top edge. With
   * first 3, last 7 and n 5, child index 2 is read.
   */
  public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
    int firstItem = manager.findFirstVisibleItemPosition();
    int lastItem = manager.findLastVisibleItemPosition();
    if (n <= firstItem) {
      mRecyclerView.scrollToPosition(n);
    } else if (n <= lastItem) {
      int top = mRecyclerView.getChildAt(n - firstItem).getTop();
      mRecyclerView.scrollBy(0, top);
    } else {
      mRecyclerView.scrollToPosition(n);
    }
  }

  class TipsAdapter extends BaseQuickAdapter<TipForWx, BaseViewHolder> {
    public TipsAdapter(@LayoutRes int layoutResId, @Nullable List<TipForWx> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipForWx item) {
      MarqueeTextView marqueeTextView = helper.getView(R.id.tv_marquee_text);
      marqueeTextView.setText(item.getTitle());
      TextView tv_notify = helper.getView(R.id.tv_notify);
      tv_notify.setText(item.getType_level_txt());
      // parseColor throws IllegalArgumentException for strings it cannot read, so type_level_color
      // must be a color string such as #RRGGBB.
      int color = Color.parseColor(item.getType_level_color());
      tv_notify.setBackgroundColor(color);
    }
  }


}
