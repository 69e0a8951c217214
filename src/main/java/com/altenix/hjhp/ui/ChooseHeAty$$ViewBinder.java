package com.altenix.hjhp.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;
import com.altenix.hjhp.view.SideBar;

/**
 * Binds ChooseHeAty's five view fields. bind looks up each id in the source, casts the view to the
 * field's declared type and stores it on the target. unbind clears the same five fields so the
 * activity no longer holds those views.
 */
public class ChooseHeAty$$ViewBinder<T extends ChooseHeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'expandListview'");
    target.expandListview = finder.castView(view, R.id.expand_listview, "field 'expandListview'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialot_textview, "field 'dialotTextview'");
    target.dialotTextview = finder.castView(view, R.id.dialot_textview, "field 'dialotTextview'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_find, "field 'etFind'");
    target.etFind = finder.castView(view, R.id.et_find, "field 'etFind'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order.
    target.expandListview = null;
    target.sideBar = null;
    target.dialotTextview = null;
    target.mToolbar = null;
    target.etFind = null;
  }
}
