/*
 * Looks up each of the post detail activity's views in the source view by id and stores it in the
 * matching field, throwing if an id is missing or the view has another type. The publish button
 * also gets a click listener, which forwards taps to the activity's onClick. unbind nulls all
 * fifteen fields that bind set, so the activity holds no view references afterwards.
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

public class CommunityPostDetailsAty$$ViewBinder<T extends com.altenix.hjhp.ui.neighborhood.CommunityPostDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.nineGrid, "field 'nineGrid'");
    target.nineGrid = finder.castView(view, R.id.nineGrid, "field 'nineGrid'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    // The CoordinatorLayout root is bound under the field name the activity declares for it.
    view = finder.findRequiredView(source, R.id.activity_flea_details_aty, "field 'activityFleaDetailsAty'");
    target.activityFleaDetailsAty = finder.castView(view, R.id.activity_flea_details_aty, "field 'activityFleaDetailsAty'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.et_leave, "field 'etLeave'");
    target.etLeave = finder.castView(view, R.id.et_leave, "field 'etLeave'");
    // The description names both the field and the onClick method, so a missing view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onClick'");
    target.txtPublish = finder.castView(view, R.id.txt_publish, "field 'txtPublish'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, so the clicked view is passed through unchanged.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.imgv_portrait, "field 'imgvPortrait'");
    target.imgvPortrait = finder.castView(view, R.id.imgv_portrait, "field 'imgvPortrait'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_see, "field 'txtSee'");
    target.txtSee = finder.castView(view, R.id.txt_see, "field 'txtSee'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.txtName = null;
    target.txtAddress = null;
    target.nineGrid = null;
    target.appBarLayout = null;
    target.activityFleaDetailsAty = null;
    target.ptrLayout = null;
    target.etLeave = null;
    target.txtPublish = null;
    target.recyclerView = null;
    target.imgvPortrait = null;
    target.txtTime = null;
    target.txtSee = null;
    target.txtTitle = null;
    target.txtContent = null;
  }
}
