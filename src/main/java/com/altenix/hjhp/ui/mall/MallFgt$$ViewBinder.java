/*
 * Wires MallFgt's tab labels, indicator views, tab containers, search and cart icons and pager
 * into the fragment's fields through ButterKnife. It routes clicks on the two tab containers and
 * the two icons to the fragment's single onClick. bind looks each view up by id in the given
 * source and assigns it, failing with the quoted field description if a view is missing or has the
 * wrong type. unbind nulls the same eleven fields so the fragment holds no views once its layout
 * is gone.
 */
package com.altenix.hjhp.ui.mall;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MallFgt$$ViewBinder<T extends MallFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners below capture target and
   * call back into it long after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_ch, "field 'tvGoodsCh'");
    target.tvGoodsCh = finder.castView(view, R.id.tv_goods_ch, "field 'tvGoodsCh'");
    view = finder.findRequiredView(source, R.id.tv_goods_en, "field 'tvGoodsEn'");
    target.tvGoodsEn = finder.castView(view, R.id.tv_goods_en, "field 'tvGoodsEn'");
    view = finder.findRequiredView(source, R.id.view_goods, "field 'viewGoods'");
    // viewGoods is declared as a plain View, so the found view is assigned without a castView type
    // check.
    target.viewGoods = view;
    view = finder.findRequiredView(source, R.id.linerly_goods, "field 'linerlyGoods' and method 'onClick'");
    target.linerlyGoods = finder.castView(view, R.id.linerly_goods, "field 'linerlyGoods'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shops_ch, "field 'tvShopsCh'");
    target.tvShopsCh = finder.castView(view, R.id.tv_shops_ch, "field 'tvShopsCh'");
    view = finder.findRequiredView(source, R.id.tv_shops_en, "field 'tvShopsEn'");
    target.tvShopsEn = finder.castView(view, R.id.tv_shops_en, "field 'tvShopsEn'");
    view = finder.findRequiredView(source, R.id.view_shops, "field 'viewShops'");
    target.viewShops = view;
    view = finder.findRequiredView(source, R.id.linerly_shops, "field 'linerlyShops' and method 'onClick'");
    target.linerlyShops = finder.castView(view, R.id.linerly_shops, "field 'linerlyShops'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view gets its own listener, but all of them call the same onClick, which
    // tells the views apart by getId.
    view = finder.findRequiredView(source, R.id.imgv_search, "field 'imgvSearch' and method 'onClick'");
    target.imgvSearch = finder.castView(view, R.id.imgv_search, "field 'imgvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_shopping_cart, "field 'imgvShoppingCart' and method 'onClick'");
    target.imgvShoppingCart = finder.castView(view, R.id.imgv_shopping_cart, "field 'imgvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    // After this the fields are null, so code that touches them, such as MallFgt.switchTitle, must
    // not run until bind runs again.
    target.tvGoodsCh = null;
    target.tvGoodsEn = null;
    target.viewGoods = null;
    target.linerlyGoods = null;
    target.tvShopsCh = null;
    target.tvShopsEn = null;
    target.viewShops = null;
    target.linerlyShops = null;
    target.imgvSearch = null;
    target.imgvShoppingCart = null;
    target.viewPager = null;
  }
}
