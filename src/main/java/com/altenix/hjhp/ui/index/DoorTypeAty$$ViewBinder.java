/*
 * Connects DoorTypeAty's toolbar, title and two option rows to its fields by resource id. unbind
 * clears the same four fields.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class DoorTypeAty$$ViewBinder<T extends com.altenix.hjhp.ui.index.DoorTypeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout missing any of these ids makes binding fail rather than
    // leave a field null.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_3g, "field 'tv3g'");
    target.tv3g = finder.castView(view, R.id.tv_3g, "field 'tv3g'");
    view = finder.findRequiredView(source, R.id.tv_ly, "field 'tvLy'");
    target.tvLy = finder.castView(view, R.id.tv_ly, "field 'tvLy'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the views.
    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.tv3g = null;
    target.tvLy = null;
  }
}
