/*
 * Connects FleaDetailsAty to its layout. bind finds each required view by id, casts it into the
 * target's field, and puts a debouncing click listener on txt_publish that forwards to
 * target.onClick. unbind sets every bound field back to null so the activity no longer references
 * its views. Each lookup passes the name of the field it serves, so a missing id or a view of the
 * wrong type is reported against that field.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.lzy.ninegrid.NineGridView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FleaDetailsAty$$ViewBinder<T extends FleaDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_portrait, "field 'imgvPortrait'");
    target.imgvPortrait = finder.castView(view, R.id.imgv_portrait, "field 'imgvPortrait'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_see, "field 'txtSee'");
    target.txtSee = finder.castView(view, R.id.txt_see, "field 'txtSee'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.nineGrid, "field 'nineGrid'");
    target.nineGrid = finder.castView(view, R.id.nineGrid, "field 'nineGrid'");
    view = finder.findRequiredView(source, R.id.txt_leave, "field 'txtLeave'");
    target.txtLeave = finder.castView(view, R.id.txt_leave, "field 'txtLeave'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The root coordinator layout is bound like any other view, so it must carry this id in the
    // layout.
    view = finder.findRequiredView(source, R.id.activity_flea_details_aty, "field 'activityFleaDetailsAty'");
    target.activityFleaDetailsAty = finder.castView(view, R.id.activity_flea_details_aty, "field 'activityFleaDetailsAty'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.et_leave, "field 'etLeave'");
    target.etLeave = finder.castView(view, R.id.et_leave, "field 'etLeave'");
    // txt_publish is the only view used both as a field and as a click target, so its description
    // names both and one lookup serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onClick'");
    target.txtPublish = finder.castView(view, R.id.txt_publish, "field 'txtPublish'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the click it passed on, which filters out rapid repeat taps on publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.imgvPortrait = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtTime = null;
    target.txtSee = null;
    target.txtPrice = null;
    target.txtContent = null;
    target.nineGrid = null;
    target.txtLeave = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.activityFleaDetailsAty = null;
    target.ptrLayout = null;
    target.etLeave = null;
    target.txtPublish = null;
  }
}
