/*
 * Binds each view of EntrustRentAty's layout to its field on the activity and routes clicks on
 * three of them to the activity's onClick. bind looks up every id in source through the Finder,
 * casts the view to the field's type and stores it on the target. The community row, the pay type
 * row and the confirm button also get a click listener that forwards to target.onClick. unbind
 * clears the same eighteen fields that bind sets.
 */
package com.altenix.hjhp.ui.rscenter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;
import com.altenix.hjhp.view.MyGridView;

import info.hoang8f.widget.FButton;

public class EntrustRentAty$$ViewBinder<T extends EntrustRentAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception that names the field when the id is absent from
   * source, so binding stops at the first missing view. The description string only feeds that
   * error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, so each setOnClickListener must come right after
    // its own lookup, before the next lookup reassigns view.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.linerly_community, "field 'linerlyCommunity' and method 'onClick'");
    target.linerlyCommunity = finder.castView(view, R.id.linerly_community, "field 'linerlyCommunity'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap fires onClick once. All three listeners pass the clicked
    // view to the same target.onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_view_1, "field 'gridView1'");
    target.gridView1 = finder.castView(view, R.id.grid_view_1, "field 'gridView1'");
    view = finder.findRequiredView(source, R.id.grid_view_2, "field 'gridView2'");
    target.gridView2 = finder.castView(view, R.id.grid_view_2, "field 'gridView2'");
    view = finder.findRequiredView(source, R.id.linerly_pay_type, "field 'linerlyPayType' and method 'onClick'");
    target.linerlyPayType = finder.castView(view, R.id.linerly_pay_type, "field 'linerlyPayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // Debouncing matters most on the confirm button, since each onClick from it can start a
    // submission.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
    target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.edit_house_desc, "field 'editHouseDesc'");
    target.editHouseDesc = finder.castView(view, R.id.edit_house_desc, "field 'editHouseDesc'");
    view = finder.findRequiredView(source, R.id.edit_linkname, "field 'editLinkname'");
    target.editLinkname = finder.castView(view, R.id.edit_linkname, "field 'editLinkname'");
    view = finder.findRequiredView(source, R.id.edit_linktel, "field 'editLinktel'");
    target.editLinktel = finder.castView(view, R.id.edit_linktel, "field 'editLinktel'");
    view = finder.findRequiredView(source, R.id.edit_house_title, "field 'editHouseTitle'");
    target.editHouseTitle = finder.castView(view, R.id.edit_house_title, "field 'editHouseTitle'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no references to the views of a released
   * layout. The click listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.linerlyCommunity = null;
    target.gridView1 = null;
    target.gridView2 = null;
    target.linerlyPayType = null;
    target.recyclerView = null;
    target.fbtnConfirm = null;
    target.tvProjectName = null;
    target.editRoomNum = null;
    target.editHallNum = null;
    target.editToiletNum = null;
    target.editArea = null;
    target.editRent = null;
    target.tvPayWay = null;
    target.editHouseDesc = null;
    target.editLinkname = null;
    target.editLinktel = null;
    target.editHouseTitle = null;
  }
}
