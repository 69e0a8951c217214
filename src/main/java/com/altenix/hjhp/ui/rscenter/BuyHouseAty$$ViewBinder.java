/*
 * Binds BuyHouseAty's annotated form fields to views in the given source and routes clicks from
 * the community row, the orientation row and the confirm button to target.onClick. Every id is
 * required: findRequiredView stops binding with an error naming the field when a view is absent,
 * and castView enforces the declared widget type, such as EditText or FButton. unbind sets each
 * stored field back to null.
 */
package com.altenix.hjhp.ui.rscenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class BuyHouseAty$$ViewBinder<T extends BuyHouseAty> implements ButterKnife.ViewBinder<T> {
    public BuyHouseAty$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The lookups run in a fixed sequence, but none depends on another. Adding a field means
        // adding both a lookup here and a matching null in unbind.
        View view = (View)finder.findRequiredView(source, R.id.m_toolbar, "field \'mToolbar\'");
        target.mToolbar = (Toolbar)finder.castView(view, R.id.m_toolbar, "field \'mToolbar\'");
        // For views bound as both a field and a click target, the description names both, so a
        // missing id reports every member that needed it.
        view = (View)finder.findRequiredView(source, R.id.linerly_community, "field \'linerlyCommunity\' and method \'onClick\'");
        target.linerlyCommunity = (LinearLayout)finder.castView(view, R.id.linerly_community, "field \'linerlyCommunity\'");
        // The debounced listener ignores a second tap that arrives before the main thread
        // re-enables clicks. This keeps one burst of taps from reaching onClick more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_house_aspect, "field \'tvHouseAspect\'");
        target.tvHouseAspect = (TextView)finder.castView(view, R.id.tv_house_aspect, "field \'tvHouseAspect\'");
        view = (View)finder.findRequiredView(source, R.id.linerly_aspect, "field \'linerlyAspect\' and method \'onClick\'");
        target.linerlyAspect = (LinearLayout)finder.castView(view, R.id.linerly_aspect, "field \'linerlyAspect\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button is cast to FButton, so the layout must declare that widget class at
        // this id or castView fails.
        view = (View)finder.findRequiredView(source, R.id.fbtn_confirm, "field \'fbtnConfirm\' and method \'onClick\'");
        target.fbtnConfirm = (FButton)finder.castView(view, R.id.fbtn_confirm, "field \'fbtnConfirm\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The project name and the nine text inputs are bound as plain fields without listeners.
        // Their text is filled when an existing demand loads and read back in publish.
        view = (View)finder.findRequiredView(source, R.id.tv_project_name, "field \'tvProjectName\'");
        target.tvProjectName = (TextView)finder.castView(view, R.id.tv_project_name, "field \'tvProjectName\'");
        view = (View)finder.findRequiredView(source, R.id.edit_area, "field \'editArea\'");
        target.editArea = (EditText)finder.castView(view, R.id.edit_area, "field \'editArea\'");
        view = (View)finder.findRequiredView(source, R.id.edit_price, "field \'editPrice\'");
        target.editPrice = (EditText)finder.castView(view, R.id.edit_price, "field \'editPrice\'");
        view = (View)finder.findRequiredView(source, R.id.edit_floor, "field \'editFloor\'");
        target.editFloor = (EditText)finder.castView(view, R.id.edit_floor, "field \'editFloor\'");
        view = (View)finder.findRequiredView(source, R.id.edit_demand_desc, "field \'editDemandDesc\'");
        target.editDemandDesc = (EditText)finder.castView(view, R.id.edit_demand_desc, "field \'editDemandDesc\'");
        view = (View)finder.findRequiredView(source, R.id.edit_linkname, "field \'editLinkname\'");
        target.editLinkname = (EditText)finder.castView(view, R.id.edit_linkname, "field \'editLinkname\'");
        view = (View)finder.findRequiredView(source, R.id.edit_linktel, "field \'editLinktel\'");
        target.editLinktel = (EditText)finder.castView(view, R.id.edit_linktel, "field \'editLinktel\'");
        view = (View)finder.findRequiredView(source, R.id.edit_room_num, "field \'editRoomNum\'");
        target.editRoomNum = (EditText)finder.castView(view, R.id.edit_room_num, "field \'editRoomNum\'");
        view = (View)finder.findRequiredView(source, R.id.edit_hall_num, "field \'editHallNum\'");
        target.editHallNum = (EditText)finder.castView(view, R.id.edit_hall_num, "field \'editHallNum\'");
        view = (View)finder.findRequiredView(source, R.id.edit_toilet_num, "field \'editToiletNum\'");
        target.editToiletNum = (EditText)finder.castView(view, R.id.edit_toilet_num, "field \'editToiletNum\'");
    }

    /**
     * Click listeners stay attached after unbind; only the fifteen field references are cleared.
     */
    public void unbind(T target) {
        target.mToolbar = null;
        target.linerlyCommunity = null;
        target.tvHouseAspect = null;
        target.linerlyAspect = null;
        target.fbtnConfirm = null;
        target.tvProjectName = null;
        target.editArea = null;
        target.editPrice = null;
        target.editFloor = null;
        target.editDemandDesc = null;
        target.editLinkname = null;
        target.editLinktel = null;
        target.editRoomNum = null;
        target.editHallNum = null;
        target.editToiletNum = null;
    }
}
