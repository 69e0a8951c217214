/*
 * Binds the repair-report fragment's widgets to their views and sends taps on six of them to the
 * fragment's single onClick handler. bind looks up each id in source, casts the view into the
 * matching fragment field, and attaches a debouncing click listener to the clickable ones. unbind
 * sets every bound field back to null so the fragment holds no view references afterwards. bind
 * must run after the fragment's layout is inflated and before any bound field is read.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class ReportAndRepairFgt$$ViewBinder<T extends ReportAndRepairFgt> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws rather than returning null when an id is missing from source, so
	 * every view listed here must exist in the inflated layout. The quoted description only labels
	 * that failure and the failure from castView.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
		target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
		// The single view local is reused: each listener is attached to the view just looked up,
		// before view is reassigned to the next id.
		view = finder.findRequiredView(source, R.id.imgv_call, "field 'imgvCall' and method 'onClick'");
		target.imgvCall = finder.castView(view, R.id.imgv_call, "field 'imgvCall'");
		// A debouncing listener ignores a second click that arrives before the first has been
		// handled, so a quick double tap runs onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// p0 is the tapped view, and onClick switches on its id. That is why all six
				// listeners can forward to the same method.
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerview'");
		target.recyclerview = finder.castView(view, R.id.recycler_view, "field 'recyclerview'");
		view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
		target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
		target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
		// Tapping the category view opens the category picker only if a house is already known;
		// the check is in the fragment's onClick.
		view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
		target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
		target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_record_hint, "field 'tvRecordHint'");
		target.tvRecordHint = finder.castView(view, R.id.tv_record_hint, "field 'tvRecordHint'");
		view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
		target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
		// Both house rows get listeners. Only one of them is visible at a time, and both open the
		// same house picker.
		view = finder.findRequiredView(source, R.id.linerly_nohouse, "field 'linerlyNohouse' and method 'onClick'");
		target.linerlyNohouse = finder.castView(view, R.id.linerly_nohouse, "field 'linerlyNohouse'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = finder.findRequiredView(source, R.id.linerly_house, "field 'linerlyHouse' and method 'onClick'");
		target.linerlyHouse = finder.castView(view, R.id.linerly_house, "field 'linerlyHouse'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'");
		target.tvHouseAddress = finder.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'");
		view = finder.findRequiredView(source, R.id.tv_update_imgv_info, "field 'tvUpdateImgvInfo'");
		target.tvUpdateImgvInfo = finder.castView(view, R.id.tv_update_imgv_info, "field 'tvUpdateImgvInfo'");
		view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
		target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
	}

	/**
	 * unbind clears exactly the fields that bind filled. Listeners are not removed here; they stay
	 * on the views themselves.
	 */
	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.tvNotice = null;
		target.imgvCall = null;
		target.tvName = null;
		target.recyclerview = null;
		target.fbtnConfirm = null;
		target.tvToolbarTitle = null;
		target.tvClassify = null;
		target.tvRecord = null;
		target.tvRecordHint = null;
		target.llCall = null;
		target.linerlyNohouse = null;
		target.tvPhone = null;
		target.linerlyHouse = null;
		target.tvHouseAddress = null;
		target.tvUpdateImgvInfo = null;
		target.editContent = null;
	}
}
