/*
 * Connects GoodsListFgt's view fields to its inflated layout for ButterKnife: bind looks up each
 * of the five views by resource id in source and stores the cast view in the matching target
 * field, and unbind sets those same fields back to null.
 */
package com.altenix.hjhp.ui.mall;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GoodsListFgt$$ViewBinder<T extends GoodsListFgt> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, with the quoted field
        // description in its message, so a layout missing any of these views fails at bind time
        // rather than later.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");

        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");

        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");

        view = finder.findRequiredView(source, R.id.im_price_option, "field 'priceOption'");
        target.priceOption = finder.castView(view, R.id.im_price_option, "field 'priceOption'");
    }

    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.mViewPager = null;
        target.recyclerView = null;
        target.ptrLayout = null;
        target.priceOption = null;
    }
}
