/*
 * Connects ReportDetailsAty to its views: bind looks up each id in source through the finder,
 * casts it to the field's type and stores it on the target, then wires four of those views to the
 * activity's single onClick. unbind clears the same fifteen fields so the target no longer holds
 * those views. Both methods must cover the same fields, and every id must exist in the layout
 * being bound.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class ReportDetailsAty$$ViewBinder<T extends ReportDetailsAty> implements ButterKnife.ViewBinder<T> {
    /**
     * The single local view is reused for every lookup, so each setOnClickListener call has to
     * come right after its own lookup and before the next findRequiredView overwrites the
     * variable.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, and castView does the same when the view has another type, so a layout change
        // that drops or retypes one of these ids breaks binding.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The description names both the field and the method because this view gets a click
        // binding as well as a field.
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, then passes the view on; tvPay, tvComment, tvVoice and tvLookDetails all go to
        // the same onClick, which switches on the view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_wo_id, "field 'tvWoId'");
        target.tvWoId = finder.castView(view, R.id.tv_wo_id, "field 'tvWoId'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_cat_name, "field 'tvCatName'");
        target.tvCatName = finder.castView(view, R.id.tv_cat_name, "field 'tvCatName'");
        view = finder.findRequiredView(source, R.id.tv_full_name, "field 'tvFullName'");
        target.tvFullName = finder.castView(view, R.id.tv_full_name, "field 'tvFullName'");
        view = finder.findRequiredView(source, R.id.tv_bill_time, "field 'tvBillTime'");
        target.tvBillTime = finder.castView(view, R.id.tv_bill_time, "field 'tvBillTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onClick'");
        target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.linerly_voice, "field 'linerlyVoice'");
        target.linerlyVoice = finder.castView(view, R.id.linerly_voice, "field 'linerlyVoice'");
        view = finder.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onClick'");
        target.tvLookDetails = finder.castView(view, R.id.tv_look_details, "field 'tvLookDetails'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_voice_type, "field 'tvVoiceType'");
        target.tvVoiceType = finder.castView(view, R.id.tv_voice_type, "field 'tvVoiceType'");
    }

    /**
     * Clears exactly the fields bind assigned; the click listeners set in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.recyclerView = null;
        target.tvPay = null;
        target.tvComment = null;
        target.tvToolbarTitle = null;
        target.tvWoId = null;
        target.tvStatus = null;
        target.tvCatName = null;
        target.tvFullName = null;
        target.tvBillTime = null;
        target.tvContent = null;
        target.tvVoice = null;
        target.linerlyVoice = null;
        target.tvLookDetails = null;
        target.tvVoiceType = null;
    }
}
