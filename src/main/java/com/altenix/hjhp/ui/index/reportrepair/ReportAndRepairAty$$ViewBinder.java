/*
 * Links the frame_layout view in the activity's layout to its frameLayout field on bind, and
 * clears that field on unbind.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class ReportAndRepairAty$$ViewBinder<T extends ReportAndRepairAty> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws with a message naming frameLayout if the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    }

    @Override
    public void unbind(T target) {
        target.frameLayout = null;
    }
}
