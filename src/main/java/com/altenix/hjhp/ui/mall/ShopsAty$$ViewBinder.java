/*
 * Connects ShopsAty to its layout. bind looks up twelve views by id from source and stores each in
 * the matching field of target. It also wires six clickable views to target.onClick through
 * debouncing listeners, and unbind clears the twelve fields again. Every listener here forwards
 * the same call because the activity's onClick tells the clicks apart by view id. bind must run
 * after the layout is set, since every lookup is required.
 */
package com.altenix.hjhp.ui.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ShopsAty$$ViewBinder<T extends com.altenix.hjhp.ui.mall.ShopsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, so a missing or renamed view shows up at bind time rather than as a later null.
        // castView casts to the field's declared type, which must match the view class used in the
        // layout.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_shop_cat_desc, "field 'tvShopCatDesc'");
        target.tvShopCatDesc = finder.castView(view, R.id.tv_shop_cat_desc, "field 'tvShopCatDesc'");
        view = finder.findRequiredView(source, R.id.imgv_shop_bg, "field 'imgvShopBg'");
        target.imgvShopBg = finder.castView(view, R.id.imgv_shop_bg, "field 'imgvShopBg'");
        // tv_collection is the one view bound both as a field and as a click source, so the same
        // looked-up view gets the cast and the listener; its description names both uses for the
        // error text.
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
        target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, which keeps a quick double tap from, for example, sending two collect requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_draw, "field 'rvDraw'");
        target.rvDraw = finder.castView(view, R.id.rv_draw, "field 'rvDraw'");
        view = finder.findRequiredView(source, R.id.ll_draw, "field 'llDraw'");
        target.llDraw = finder.castView(view, R.id.ll_draw, "field 'llDraw'");
        view = finder.findRequiredView(source, R.id.im_price_option, "field 'priceOption'");
        target.priceOption = finder.castView(view, R.id.im_price_option, "field 'priceOption'");
        // These five ids have no field: the views are found only to attach listeners, and nothing
        // here keeps a reference to them.
        view = finder.findRequiredView(source, R.id.imgv_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goods_classify, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_call, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_shopping_cart, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_search, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the click listeners stay on the views and still point at target
        // until the views themselves are released.
        target.tabLayout = null;
        target.mViewPager = null;
        target.recyclerView = null;
        target.ptrLayout = null;
        target.ivHead = null;
        target.tvShopName = null;
        target.tvShopCatDesc = null;
        target.imgvShopBg = null;
        target.tvCollection = null;
        target.rvDraw = null;
        target.llDraw = null;
        target.priceOption = null;
    }
}
