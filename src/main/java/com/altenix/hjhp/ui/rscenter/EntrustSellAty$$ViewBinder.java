/*
 * Connects EntrustSellAty's view fields to its inflated layout and routes clicks on three of those
 * views to its onClick handler. bind looks up each view by resource id in the source, casts it to
 * the field's declared type and stores it on the target. unbind later clears the same fields. bind
 * has to run after the layout exists, and unbind only after bind.
 */
package com.altenix.hjhp.ui.rscenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

/**
 * T only needs to be EntrustSellAty or a subclass, so the same binder serves any activity that
 * extends it.
 */
public class EntrustSellAty$$ViewBinder<T extends com.altenix.hjhp.ui.rscenter.EntrustSellAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent from the source, so
   * every id listed below must be present in the layout. castView then casts the found view to the
   * field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each setOnClickListener call attaches to the
    // view that was found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.linerly_community, "field 'linerlyCommunity' and method 'onClick'");
    target.linerlyCommunity = finder.castView(view, R.id.linerly_community, "field 'linerlyCommunity'");
    // All three clickable views forward to the single target.onClick, which branches on the view
    // id. The debouncing wrapper ignores further clicks until the main thread has run its next
    // posted task, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Display and input views are only assigned to fields and get no listener.
    view = finder.findRequiredView(source, R.id.tv_house_aspect, "field 'tvHouseAspect'");
    target.tvHouseAspect = finder.castView(view, R.id.tv_house_aspect, "field 'tvHouseAspect'");
    view = finder.findRequiredView(source, R.id.linerly_aspect, "field 'linerlyAspect' and method 'onClick'");
    target.linerlyAspect = finder.castView(view, R.id.linerly_aspect, "field 'linerlyAspect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // This click leads to the submit path in the activity, so the debouncing here keeps a double
    // tap from sending two requests.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.edit_house_title, "field 'editHouseTitle'");
    target.editHouseTitle = finder.castView(view, R.id.edit_house_title, "field 'editHouseTitle'");
    view = finder.findRequiredView(source, R.id.edit_room_num, "field 'editRoomNum'");
    target.editRoomNum = finder.castView(view, R.id.edit_room_num, "field 'editRoomNum'");
    view = finder.findRequiredView(source, R.id.edit_hall_num, "field 'editHallNum'");
    target.editHallNum = finder.castView(view, R.id.edit_hall_num, "field 'editHallNum'");
    view = finder.findRequiredView(source, R.id.edit_toilet_num, "field 'editToiletNum'");
    target.editToiletNum = finder.castView(view, R.id.edit_toilet_num, "field 'editToiletNum'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_floor, "field 'editFloor'");
    target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
    view = finder.findRequiredView(source, R.id.edit_house_desc, "field 'editHouseDesc'");
    target.editHouseDesc = finder.castView(view, R.id.edit_house_desc, "field 'editHouseDesc'");
    view = finder.findRequiredView(source, R.id.edit_linkname, "field 'editLinkname'");
    target.editLinkname = finder.castView(view, R.id.edit_linkname, "field 'editLinkname'");
    view = finder.findRequiredView(source, R.id.edit_linktel, "field 'editLinktel'");
    target.editLinktel = finder.castView(view, R.id.edit_linktel, "field 'editLinktel'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops holding the views. Any of these
    // fields read after unbind is null.
    target.mToolbar = null;
    target.linerlyCommunity = null;
    target.tvHouseAspect = null;
    target.linerlyAspect = null;
    target.recyclerView = null;
    target.fbtnConfirm = null;
    target.tvProjectName = null;
    target.editHouseTitle = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.editArea = null;
    target.editPrice = null;
    target.editFloor = null;
    target.editHouseDesc = null;
    target.editLinkname = null;
    target.editLinktel = null;
  }
}
