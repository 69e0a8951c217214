/*
 * Attaches GoodsListAty's pager, tab strip and popup icon fields to their layout views. It also
 * routes clicks on the popup, back and cart icons to the activity's onClick. Each lookup fails if
 * its id is missing from the layout. The back and cart views get a click listener but are not
 * stored in any field, so unbind clears only the three fields.
 */
package com.altenix.hjhp.ui.mall;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class GoodsListAty$$ViewBinder<T extends GoodsListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.im_popup, "field 'imPopup' and method 'onClick'");
    target.imPopup = (ImageView) finder.castView(view, R.id.im_popup, "field 'imPopup'");
    // The debouncing listener drops repeat clicks that come in quick succession, then passes the
    // view to onClick, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text names only the method, because no field is stored for this view.
    view = (View) finder.findRequiredView(source, R.id.imgv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imgv_shopping_cart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mTabLayout = null;
    target.imPopup = null;
  }
}
