/*
 * Finds each view of the shopping cart screen by id, casts it to its field type and stores it on
 * the target activity. It also wires the checkout and delete buttons to the activity's single
 * onClick method. bind must run before the activity touches these fields, and unbind clears them
 * again.
 */
package com.altenix.hjhp.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import info.hoang8f.widget.FButton;

public class ShoppingCartAty$$ViewBinder<T extends ShoppingCartAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing from the layout, so
    // each field below is non-null once bind returns. The quoted string only names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.fbtn_Settlement, "field 'fbtnSettlement' and method 'onClick'");
    target.fbtnSettlement = finder.castView(view, R.id.fbtn_Settlement, "field 'fbtnSettlement'");
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending, so a double tap does not act twice. onClick tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_jiesuan, "field 'linerlyJiesuan'");
    target.linerlyJiesuan = finder.castView(view, R.id.linerly_jiesuan, "field 'linerlyJiesuan'");
    view = finder.findRequiredView(source, R.id.fbtn_delete, "field 'fbtnDelete' and method 'onClick'");
    target.fbtnDelete = finder.castView(view, R.id.fbtn_delete, "field 'fbtnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linerly_delete, "field 'linerlyDelete'");
    target.linerlyDelete = finder.castView(view, R.id.linerly_delete, "field 'linerlyDelete'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvprice'");
    target.tvprice = finder.castView(view, R.id.tv_price, "field 'tvprice'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the views, and any use of these fields after unbind
    // throws NullPointerException until bind runs again.
    target.mToolbar = null;
    target.recyclerView = null;
    target.ptrLayout = null;
    target.fbtnSettlement = null;
    target.linerlyJiesuan = null;
    target.fbtnDelete = null;
    target.linerlyDelete = null;
    target.tvprice = null;
  }
}
