/*
 * Connects GoodsFgt's six view fields to the views of its inflated layout, and later detaches
 * them. bind looks up each id in source through the finder, which fails for any id that is
 * missing. It then casts the view to the field's type and puts the quoted field name in any error
 * text. unbind sets every field back to null, so the fragment keeps no view references after its
 * views are gone. bind has to run before GoodsFgt.initData, because initData uses all six fields.
 */
package com.altenix.hjhp.ui.mall;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

public class GoodsFgt$$ViewBinder<T extends GoodsFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for each lookup, so each view is fetched once and cast once before
    // it is stored.
    View view;
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.recycler_good, "field 'recyclerGood'");
    target.recyclerGood = (RecyclerView) finder.castView(view, R.id.recycler_good, "field 'recyclerGood'");
    view = (View) finder.findRequiredView(source, R.id.im_price_option, "field 'priceOption'");
    target.priceOption = (ImageView) finder.castView(view, R.id.im_price_option, "field 'priceOption'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind set them; only the references are dropped, and
    // the views themselves are not changed.
    target.banner = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.recyclerGood = null;
    target.priceOption = null;
  }
}
