/*
 * Connects a GoodsDatailsAty instance to the views of its inflated layout. bind looks up each
 * required view by resource id through the Finder, casts it to the type of the matching activity
 * field and stores it there. For the clickable ids it also attaches a debouncing listener that
 * forwards to target.onClick. unbind later sets every stored field back to null. bind must run
 * after the layout exists and before the activity reads any field, because a view that is missing,
 * or of the wrong type, makes findRequiredView or castView fail with the quoted description.
 */
package com.altenix.hjhp.ui.mall;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.youth.banner.Banner;

/**
 * Typed on T so the activity's fields and onClick are reached directly; the fields it writes have
 * no access modifier in the activity, so this binder only compiles from the same package.
 */
public class GoodsDatailsAty$$ViewBinder<T extends GoodsDatailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached before the
    // next findRequiredView overwrites it.
    View view;
    // The banner is only stored; it gets no click listener here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    // The description names both the field and the method, so a failed lookup points at both uses
    // of this id.
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
    target.imgvBack = (ImageView) finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id, so this one method serves every
        // clickable view bound in this file.
        target.onClick(p0);
      }
    });
    // First of two favorite icons; both route to the same handler, which toggles the favorite.
    view = finder.findRequiredView(source, R.id.imgv_collect_1, "field 'imgvCollect1' and method 'onClick'");
    target.imgvCollect1 = (ImageView) finder.castView(view, R.id.imgv_collect_1, "field 'imgvCollect1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cart icon in the expanded title bar; imgv_cart further down is its twin in the collapsed
    // bar.
    view = finder.findRequiredView(source, R.id.imgv_shopping_cart, "field 'imgvShoppingCart' and method 'onClick'");
    target.imgvShoppingCart = (ImageView) finder.castView(view, R.id.imgv_shopping_cart, "field 'imgvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title container with no listener; the activity only switches its visibility as the app bar
    // collapses and expands.
    view = finder.findRequiredView(source, R.id.relatly_title, "field 'relatlyTitle'");
    target.relatlyTitle = (RelativeLayout) finder.castView(view, R.id.relatly_title, "field 'relatlyTitle'");
    // Back button of the second, collapsed title bar; it behaves like imgv_back.
    view = finder.findRequiredView(source, R.id.imgv_back_2, "field 'imgvBack2' and method 'onClick'");
    target.imgvBack2 = (ImageView) finder.castView(view, R.id.imgv_back_2, "field 'imgvBack2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_cart, "field 'imgvCart' and method 'onClick'");
    target.imgvCart = (ImageView) finder.castView(view, R.id.imgv_cart, "field 'imgvCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Collapsed-state title container, shown instead of relatlyTitle once the app bar has scrolled
    // its full range.
    view = finder.findRequiredView(source, R.id.relatly_title_2, "field 'relatlyTitle2'");
    target.relatlyTitle2 = (RelativeLayout) finder.castView(view, R.id.relatly_title_2, "field 'relatlyTitle2'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    // The field is declared as plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_english_title, "field 'tvEnglishTitle'");
    target.tvEnglishTitle = (TextView) finder.castView(view, R.id.tv_english_title, "field 'tvEnglishTitle'");
    view = finder.findRequiredView(source, R.id.linerly_comment, "field 'linerlyComment'");
    target.linerlyComment = (LinearLayout) finder.castView(view, R.id.linerly_comment, "field 'linerlyComment'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.coordinator_Layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinator_Layout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.linerly_info, "field 'linerlyInfo'");
    target.linerlyInfo = (LinearLayout) finder.castView(view, R.id.linerly_info, "field 'linerlyInfo'");
    view = finder.findRequiredView(source, R.id.linerly_details, "field 'linerlyDetails'");
    target.linerlyDetails = (LinearLayout) finder.castView(view, R.id.linerly_details, "field 'linerlyDetails'");
    // The scroll view whose scroll position drives which radio button is checked.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (NestedScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The three radio buttons get click listeners besides their group membership, because a tap
    // must scroll to a section rather than just change the check.
    view = finder.findRequiredView(source, R.id.radiobtn_good, "field 'radiobtnGood' and method 'onClick'");
    target.radiobtnGood = (RadioButton) finder.castView(view, R.id.radiobtn_good, "field 'radiobtnGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiobtn_comment, "field 'radiobtnComment' and method 'onClick'");
    target.radiobtnComment = (RadioButton) finder.castView(view, R.id.radiobtn_comment, "field 'radiobtnComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiobtn_details, "field 'radiobtnDetails' and method 'onClick'");
    target.radiobtnDetails = (RadioButton) finder.castView(view, R.id.radiobtn_details, "field 'radiobtnDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group itself is only stored; the activity checks its buttons from code while scrolling.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.imgv_collect_2, "field 'imgvCollect2' and method 'onClick'");
    target.imgvCollect2 = (ImageView) finder.castView(view, R.id.imgv_collect_2, "field 'imgvCollect2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Comment container with no listener; only its reference is kept for the activity.
    view = finder.findRequiredView(source, R.id.linerly_comment_all, "field 'linerlyCommentAll'");
    target.linerlyCommentAll = (LinearLayout) finder.castView(view, R.id.linerly_comment_all, "field 'linerlyCommentAll'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = (TextView) finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_goods_subtitle, "field 'tvGoodsSubtitle'");
    target.tvGoodsSubtitle = (TextView) finder.castView(view, R.id.tv_goods_subtitle, "field 'tvGoodsSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = (TextView) finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The resource id and the field name differ here, so a search for one will not find the other.
    view = finder.findRequiredView(source, R.id.tv_goods_market_price, "field 'tvGoodsMarket'");
    target.tvGoodsMarket = (TextView) finder.castView(view, R.id.tv_goods_market_price, "field 'tvGoodsMarket'");
    // The rating text is clickable and opens the same screen as tv_more.
    view = finder.findRequiredView(source, R.id.tv_fav_rate, "field 'tvFavRate' and method 'onClick'");
    target.tvFavRate = (TextView) finder.castView(view, R.id.tv_fav_rate, "field 'tvFavRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
    target.ivUserHead = (SimpleDraweeView) finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    // The field name must match the activity's declaration character for character, as spelled
    // here.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserNmae'");
    target.tvUserNmae = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserNmae'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = (TextView) finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Call icon; a click opens the hotline dialog only when a hotline exists.
    view = finder.findRequiredView(source, R.id.imgv_call, "field 'imgvCall' and method 'onClick'");
    target.imgvCall = (ImageView) finder.castView(view, R.id.imgv_call, "field 'imgvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three ids are bound only for clicks and have no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_add_shoppingcart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop button likewise has no field and only forwards clicks.
    view = finder.findRequiredView(source, R.id.btn_shops, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order as they are bound in bind.
    target.banner = null;
    target.imgvBack = null;
    target.imgvCollect1 = null;
    target.imgvShoppingCart = null;
    target.relatlyTitle = null;
    target.imgvBack2 = null;
    target.imgvCart = null;
    target.relatlyTitle2 = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.viewLine = null;
    target.tvTitle = null;
    target.tvEnglishTitle = null;
    target.linerlyComment = null;
    target.recyclerView = null;
    target.webView = null;
    target.coordinatorLayout = null;
    target.linerlyInfo = null;
    target.linerlyDetails = null;
    target.scrollView = null;
    target.radiobtnGood = null;
    target.radiobtnComment = null;
    target.radiobtnDetails = null;
    target.radioGroup = null;
    target.imgvCollect2 = null;
    target.linerlyCommentAll = null;
    target.tvGoodName = null;
    target.tvGoodsSubtitle = null;
    target.tvGoodPrice = null;
    target.tvNum = null;
    target.tvGoodsMarket = null;
    target.tvFavRate = null;
    target.ivUserHead = null;
    target.tvUserNmae = null;
    target.tvProjectName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvMore = null;
    target.imgvCall = null;
  }
}
