/*
 * Connects the steward screen's views to its fields and click handler when the view tree is ready,
 * then releases those fields afterwards. bind looks up each view by id, casts it into the matching
 * field of the target, and sends clicks on three controls to target.onClick. unbind clears the
 * same fields so the screen no longer holds them.
 */
package com.altenix.hjhp.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

/**
 * Typed on StewardConnectAty so that bind and unbind can write the package-visible view fields
 * directly.
 */
public class StewardConnectAty$$ViewBinder<T extends StewardConnectAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so every view listed here must exist in steward_connect_aty.
        view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
        target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
        view = finder.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onClick'");
        target.imgvBack = finder.castView(view, R.id.imgv_back, "field 'imgvBack'");
        // DebouncingOnClickListener drops repeated taps that arrive before the previous click has
        // finished dispatching, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relatly_title, "field 'relatlyTitle'");
        target.relatlyTitle = finder.castView(view, R.id.relatly_title, "field 'relatlyTitle'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
        target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
        view = finder.findRequiredView(source, R.id.tv_xiaoqv, "field 'tvXiaoqv'");
        target.tvXiaoqv = finder.castView(view, R.id.tv_xiaoqv, "field 'tvXiaoqv'");
        view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
        target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The door-switch view has no field; it only receives the click listener, which is why
        // unbind does not touch it.
        view = finder.findRequiredView(source, R.id.imgv_door_switch, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners stay attached to views that belong to the
     * discarded layout.
     */
    @Override
    public void unbind(T target) {
        target.imgvHead = null;
        target.imgvBack = null;
        target.relatlyTitle = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvJob = null;
        target.tvXiaoqv = null;
        target.fbtnConfirm = null;
    }
}
