/*
 * Connects the rent/sale center fragment to its layout: bind looks up each required view by id in
 * source, stores the six display views in the target's fields, and sends taps on five controls to
 * the target's single onClick method. unbind clears only those six fields; the click listeners
 * stay on the views.
 */
package com.altenix.hjhp.ui.rscenter;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;
import com.youth.banner.Banner;

/**
 * T is bounded by RentSaleCenterFgt so that bind can write its package-visible fields and call its
 * onClick directly.
 */
public class RentSaleCenterFgt$$ViewBinder<T extends RentSaleCenterFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout. castView then converts the view to the field's declared type, which here is Banner.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // No cast is needed because viewLine is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_english_title, "field 'tvEnglishTitle'");
    target.tvEnglishTitle = finder.castView(view, R.id.tv_english_title, "field 'tvEnglishTitle'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_buy_house, "method 'onClick'");
    // DebouncingOnClickListener folds rapid repeated taps into one doClick, so a double tap on the
    // buy-house button starts only one screen. The same wrapper is used for each of the five
    // buttons, and each one forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_house, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_entrust_rent, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_entrust_sell, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared, so the fragment stops holding the old views after its
    // view is destroyed.
    target.banner = null;
    target.viewLine = null;
    target.tvTitle = null;
    target.tvEnglishTitle = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
