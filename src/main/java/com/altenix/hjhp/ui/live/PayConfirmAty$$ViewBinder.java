/*
 * Copies the pay confirmation layout's views into the activity's fields and routes taps on the
 * confirm button to the activity's onClick. Unbinding clears those fields again. Each lookup is
 * required, so a layout that lacks one of these ids fails inside bind, and the quoted field name
 * appears in the error message.
 */
package com.altenix.hjhp.ui.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class PayConfirmAty$$ViewBinder<T extends PayConfirmAty> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source
	) {
		View view;
		view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tv_title_price, "field 'tvTitlePrice'");
		target.tvTitlePrice = finder.castView(view, R.id.tv_title_price, "field 'tvTitlePrice'");
		view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMonty'");
		target.tvMonty = finder.castView(view, R.id.tv_money, "field 'tvMonty'");
		view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
		target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
		view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
		target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
		view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNun'");
		target.tvOrderNun = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNun'");
		// The confirm button is looked up but not stored in a field. Only its listener refers to
		// it, so unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.fbtn_confirm, "method 'onClick'");
		// DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
		// tap calls onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					android.view.View p0
			) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the six field references are nulled here; the click listener stays attached to the
		// button.
		target.mToolbar = null;
		target.tvTitlePrice = null;
		target.tvMonty = null;
		target.tvTotal = null;
		target.tvCreateTime = null;
		target.tvOrderNun = null;
	}
}
