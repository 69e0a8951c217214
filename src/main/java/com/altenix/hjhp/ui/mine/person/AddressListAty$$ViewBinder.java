/*
 * Binds five views of the address list layout to the fields of the activity, and routes clicks on
 * the add row to the activity's onClick. A lookup fails with the quoted field name if an id is
 * missing or the view has another type, so the activity can use these fields without null checks
 * after bind. unbind sets each field back to null.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class AddressListAty$$ViewBinder<T extends com.altenix.hjhp.ui.mine.person.AddressListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.relatly_empty, "field 'relatlyEmpty'");
    target.relatlyEmpty = finder.castView(view, R.id.relatly_empty, "field 'relatlyEmpty'");
    // This one view is both stored in llAdd and given the click listener, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    // The debouncing listener drops a tap that arrives before an earlier one has been released on
    // the main thread, and passes the rest on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          // target is declared final in bind, so this anonymous listener can reach it.
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvAddAddress = null;
    target.listview = null;
    target.relatlyEmpty = null;
    target.llAdd = null;
  }
}
