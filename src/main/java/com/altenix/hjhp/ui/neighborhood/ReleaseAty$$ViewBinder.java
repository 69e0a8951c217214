/*
 * Links ReleaseAty's toolbar, photo grid, phone, content and price inputs, release button, root
 * layout and spec label to their views, and routes release button clicks to onClick. unbind sets
 * all eight fields back to null.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

import info.hoang8f.widget.FButton;

public class ReleaseAty$$ViewBinder<T extends ReleaseAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups fail with a message naming the field when the layout lacks the id; here the
    // toolbar comes from id toolbar, not m_toolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recycler_view, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    // fbtn_release is both a field and a click target, so one lookup serves both and the message
    // names both uses.
    view = finder.findRequiredView(source, R.id.fbtn_release, "field 'fbtnRelease' and method 'onClick'");
    target.fbtnRelease = finder.castView(view, R.id.fbtn_release, "field 'fbtnRelease'");
    // The debouncing listener drops rapid repeat taps on the release button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_aty, "field 'releaseAty'");
    target.releaseAty = finder.castView(view, R.id.release_aty, "field 'releaseAty'");
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvSpec'");
    target.tvSpec = finder.castView(view, R.id.tv_spec, "field 'tvSpec'");
  }

  /**
   * The click listener stays on the button; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerview = null;
    target.etPhone = null;
    target.etContent = null;
    target.etPrice = null;
    target.fbtnRelease = null;
    target.releaseAty = null;
    target.tvSpec = null;
  }
}
