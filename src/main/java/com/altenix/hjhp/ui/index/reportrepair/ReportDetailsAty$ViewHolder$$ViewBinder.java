/*
 * Binds the comment form held by ReportDetailsAty.ViewHolder: bind looks up four rating bars, five
 * radio buttons, a text field and a confirm button in source and stores each on the holder, and
 * unbind clears the same eleven fields. No click listeners are set here; showComment attaches one
 * shared listener to the radio buttons and the confirm button after the holder is built.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class ReportDetailsAty$ViewHolder$$ViewBinder<T extends ReportDetailsAty.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Here source is the view inflated from report_comment_layout and passed to the ViewHolder
     * constructor, so every id below must exist in that layout or the lookup fails with the quoted
     * field name.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ratingbar_service_score, "field 'ratingbarServiceScore'");
        target.ratingbarServiceScore = finder.castView(view, R.id.ratingbar_service_score, "field 'ratingbarServiceScore'");
        view = finder.findRequiredView(source, R.id.ratingbar_service_atitude, "field 'ratingbarServiceAtitude'");
        target.ratingbarServiceAtitude = finder.castView(view, R.id.ratingbar_service_atitude, "field 'ratingbarServiceAtitude'");
        view = finder.findRequiredView(source, R.id.ratingbar_service_efficiency, "field 'ratingbarServiceEfficiency'");
        target.ratingbarServiceEfficiency = finder.castView(view, R.id.ratingbar_service_efficiency, "field 'ratingbarServiceEfficiency'");
        view = finder.findRequiredView(source, R.id.ratingbar_service_quality, "field 'ratingbarServiceQuality'");
        target.ratingbarServiceQuality = finder.castView(view, R.id.ratingbar_service_quality, "field 'ratingbarServiceQuality'");
        view = finder.findRequiredView(source, R.id.radiobtn_1, "field 'radiobtn1'");
        target.radiobtn1 = finder.castView(view, R.id.radiobtn_1, "field 'radiobtn1'");
        view = finder.findRequiredView(source, R.id.radiobtn_2, "field 'radiobtn2'");
        target.radiobtn2 = finder.castView(view, R.id.radiobtn_2, "field 'radiobtn2'");
        view = finder.findRequiredView(source, R.id.radiobtn_3, "field 'radiobtn3'");
        target.radiobtn3 = finder.castView(view, R.id.radiobtn_3, "field 'radiobtn3'");
        view = finder.findRequiredView(source, R.id.radiobtn_4, "field 'radiobtn4'");
        target.radiobtn4 = finder.castView(view, R.id.radiobtn_4, "field 'radiobtn4'");
        view = finder.findRequiredView(source, R.id.radiobtn_5, "field 'radiobtn5'");
        target.radiobtn5 = finder.castView(view, R.id.radiobtn_5, "field 'radiobtn5'");
        view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
        target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
        // fbtnConfirm is cast to FButton from the info.hoang8f widget library, so the layout has
        // to declare that view type for the cast to succeed.
        view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm'");
        target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    }

    /**
     * Mirrors bind field for field; the holder keeps no other state to reset.
     */
    @Override
    public void unbind(T target) {
        target.ratingbarServiceScore = null;
        target.ratingbarServiceAtitude = null;
        target.ratingbarServiceEfficiency = null;
        target.ratingbarServiceQuality = null;
        target.radiobtn1 = null;
        target.radiobtn2 = null;
        target.radiobtn3 = null;
        target.radiobtn4 = null;
        target.radiobtn5 = null;
        target.editContent = null;
        target.fbtnConfirm = null;
    }
}
