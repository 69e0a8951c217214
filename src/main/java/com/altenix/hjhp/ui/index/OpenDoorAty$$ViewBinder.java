/*
 * Connects OpenDoorAty's layout to its fields. bind looks up each required view by id, casts it to
 * the field's type and stores it, and hooks the door-switch and key images to the activity's
 * onClick; unbind releases the five field references.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class OpenDoorAty$$ViewBinder<T extends OpenDoorAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from source, so
        // every id here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.imgv_door_switch, "field 'imgvDoorSwitch' and method 'onClick'");
        target.imgvDoorSwitch = finder.castView(view, R.id.imgv_door_switch, "field 'imgvDoorSwitch'");
        // The debouncing listener drops a click that follows too closely on the previous one, then
        // hands the view to OpenDoorAty.onClick, which tells the two images apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_xiaoqv, "field 'tvXiaoqv'");
        target.tvXiaoqv = finder.castView(view, R.id.tv_xiaoqv, "field 'tvXiaoqv'");
        view = finder.findRequiredView(source, R.id.imgv_key, "field 'imgvKey' and method 'onClick'");
        target.imgvKey = finder.castView(view, R.id.imgv_key, "field 'imgvKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_option_door, "field 'rlOptionDoor'");
        target.rlOptionDoor = finder.castView(view, R.id.rl_option_door, "field 'rlOptionDoor'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.mToolbar = null;
        target.imgvDoorSwitch = null;
        target.tvXiaoqv = null;
        target.imgvKey = null;
        target.rlOptionDoor = null;
    }
}
