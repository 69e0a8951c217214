/*
 * Binds the rent-request screen's layout views into the activity's fields and sends clicks on two
 * of them to the activity's onClick. bind looks up each view by resource id through the Finder,
 * casts it to the field's type, and for the community row and the confirm button also attaches a
 * click listener. unbind clears the same thirteen fields, so it belongs after a matching bind and
 * leaves the activity holding no view references.
 */
package com.altenix.hjhp.ui.rscenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class RentHouseAty$$ViewBinder<T extends com.altenix.hjhp.ui.rscenter.RentHouseAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and its description string
    // names the binding that failed.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The description names both the field and the method, because this one view feeds a field and
    // a click handler.
    view = finder.findRequiredView(source, R.id.linerly_community, "field 'linerlyCommunity' and method 'onClick'");
    target.linerlyCommunity = finder.castView(view, R.id.linerly_community, "field 'linerlyCommunity'");
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a double tap
    // on the community row reaches onClick once and opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_view_1, "field 'gridView1'");
    target.gridView1 = finder.castView(view, R.id.grid_view_1, "field 'gridView1'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    // The confirm button gets the same debounced listener, which guards against two submits from a
    // double tap; both listeners call the one onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.edit_room_num, "field 'editRoomNum'");
    target.editRoomNum = finder.castView(view, R.id.edit_room_num, "field 'editRoomNum'");
    view = finder.findRequiredView(source, R.id.edit_hall_num, "field 'editHallNum'");
    target.editHallNum = finder.castView(view, R.id.edit_hall_num, "field 'editHallNum'");
    view = finder.findRequiredView(source, R.id.edit_toilet_num, "field 'editToiletNum'");
    target.editToiletNum = finder.castView(view, R.id.edit_toilet_num, "field 'editToiletNum'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_rent, "field 'editRent'");
    target.editRent = finder.castView(view, R.id.edit_rent, "field 'editRent'");
    view = finder.findRequiredView(source, R.id.edit_house_desc, "field 'editHouseDesc'");
    target.editHouseDesc = finder.castView(view, R.id.edit_house_desc, "field 'editHouseDesc'");
    view = finder.findRequiredView(source, R.id.edit_linkname, "field 'editLinkname'");
    target.editLinkname = finder.castView(view, R.id.edit_linkname, "field 'editLinkname'");
    view = finder.findRequiredView(source, R.id.edit_linktel, "field 'editLinktel'");
    target.editLinktel = finder.castView(view, R.id.edit_linktel, "field 'editLinktel'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so none of them outlives the
   * layout.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.linerlyCommunity = null;
    target.gridView1 = null;
    target.fbtnConfirm = null;
    target.tvProjectName = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.editArea = null;
    target.editRent = null;
    target.editHouseDesc = null;
    target.editLinkname = null;
    target.editLinktel = null;
  }
}
