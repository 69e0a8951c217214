/*
 * Wires the evaluation screen's views to its fields and its click handling. bind looks up each
 * view by id in source, casts it to the field's type and stores it on target. For the six
 * clickable controls it also installs a listener that forwards to target.onClick. unbind clears
 * the same nine fields so the screen keeps no view references afterwards. bind must run before any
 * of these fields is read.
 */
package com.altenix.hjhp.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class GoodsEvaluateAty$$ViewBinder<T extends com.altenix.hjhp.ui.mall.GoodsEvaluateAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is missing from source,
    // so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.imgv_collect_2, "field 'imgvCollect2' and method 'onClick'");
    target.imgvCollect2 = finder.castView(view, R.id.imgv_collect_2, "field 'imgvCollect2'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six controls share this one handler, and target.onClick tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_back_2, "field 'imgvBack2' and method 'onClick'");
    target.imgvBack2 = finder.castView(view, R.id.imgv_back_2, "field 'imgvBack2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_cart, "field 'imgvCart' and method 'onClick'");
    target.imgvCart = finder.castView(view, R.id.imgv_cart, "field 'imgvCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shops, "field 'btnShops' and method 'onClick'");
    target.btnShops = finder.castView(view, R.id.btn_shops, "field 'btnShops'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shoppingcart, "field 'tvAddShoppingcart' and method 'onClick'");
    target.tvAddShoppingcart = finder.castView(view, R.id.tv_add_shoppingcart, "field 'tvAddShoppingcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_evaluate_aty, "field 'goodsEvaluateAty'");
    target.goodsEvaluateAty = finder.castView(view, R.id.goods_evaluate_aty, "field 'goodsEvaluateAty'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, so a field added to bind must also be cleared in this
    // list.
    target.recyclerView = null;
    target.ptrLayout = null;
    target.imgvCollect2 = null;
    target.imgvBack2 = null;
    target.imgvCart = null;
    target.btnShops = null;
    target.tvAddShoppingcart = null;
    target.tvBuy = null;
    target.goodsEvaluateAty = null;
  }
}
