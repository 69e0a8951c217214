/*
 * Connects the house details screen to its layout. bind looks up twenty-two views by resource id
 * in the given source, casts each to the type of the matching target field and stores it in that
 * package-visible field. unbind clears those same fields. Three of the views, the details toggle,
 * the contact button and the back icon, also get click listeners that forward to the target's
 * single onClick, which tells them apart by view id. Fields are null before bind and again after
 * unbind.
 */
package com.altenix.hjhp.ui.rscenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

/**
 * Generic over the screen type, so a subclass of the screen can reuse the same binding.
 */
public class HouseDetailsAty$$ViewBinder<T extends HouseDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the source, so a layout missing any of these ids stops binding at that view. castView then
    // casts the found view to the target field's type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.imgv_head1, "field 'imgvHead1'");
    target.imgvHead1 = finder.castView(view, R.id.imgv_head1, "field 'imgvHead1'");
    view = finder.findRequiredView(source, R.id.imgv_head2, "field 'imgvHead2'");
    target.imgvHead2 = finder.castView(view, R.id.imgv_head2, "field 'imgvHead2'");
    view = finder.findRequiredView(source, R.id.tv_book_num, "field 'tvBookNum'");
    target.tvBookNum = finder.castView(view, R.id.tv_book_num, "field 'tvBookNum'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    // This one found view is both stored and given a listener. The description mentions the method
    // too, so a lookup failure names both uses.
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one is handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.assort_gridview, "field 'assortGridview'");
    target.assortGridview = finder.castView(view, R.id.assort_gridview, "field 'assortGridview'");
    // Same pattern as the details toggle: the contact button is stored and its clicks are
    // forwarded to onClick.
    view = finder.findRequiredView(source, R.id.fbtn_link, "field 'fbtnLink' and method 'onClick'");
    target.fbtnLink = finder.castView(view, R.id.fbtn_link, "field 'fbtnLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The back icon is the third and last view wired to onClick; the share icon below is only
    // stored.
    view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
    target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_share, "field 'imgvShare'");
    target.imgvShare = finder.castView(view, R.id.imgv_share, "field 'imgvShare'");
    view = finder.findRequiredView(source, R.id.linerly_title, "field 'linerlyTitle'");
    target.linerlyTitle = finder.castView(view, R.id.linerly_title, "field 'linerlyTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.linerly_assort, "field 'linerlyAssort'");
    target.linerlyAssort = finder.castView(view, R.id.linerly_assort, "field 'linerlyAssort'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_r_type, "field 'tvRType'");
    target.tvRType = finder.castView(view, R.id.tv_r_type, "field 'tvRType'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  /**
   * Nulls every field that bind set, so the screen holds no view references afterwards. The click
   * listeners stay on the views themselves and still reference the target.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.imgvHead1 = null;
    target.imgvHead2 = null;
    target.tvBookNum = null;
    target.tvHouseInfo = null;
    target.tvDetails = null;
    target.assortGridview = null;
    target.fbtnLink = null;
    target.scrollView = null;
    target.imgvBack = null;
    target.imgvShare = null;
    target.linerlyTitle = null;
    target.tvHouseTitle = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.linerlyAssort = null;
    target.tvArea = null;
    target.tvPayWay = null;
    target.tvHouseType = null;
    target.tvRType = null;
    target.tvPay = null;
    target.tvType = null;
  }
}
