/*
 * Connects MainActivity's tab-bar views to its fields by resource id and sends taps on two of them
 * to its onClick. bind finds each required view in source, casts it to the field's type and stores
 * it on the target. unbind clears the same eight fields.
 */
package com.altenix.hjhp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class MainActivity$$ViewBinder<T extends com.altenix.hjhp.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView raises an error when the id is absent from source. The
    // description string names the binding in that error.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rb_mall, "field 'rbMall'");
    target.rbMall = finder.castView(view, R.id.rb_mall, "field 'rbMall'");
    view = finder.findRequiredView(source, R.id.rb_center, "field 'rbCenter'");
    target.rbCenter = finder.castView(view, R.id.rb_center, "field 'rbCenter'");
    view = finder.findRequiredView(source, R.id.rb_live, "field 'rbLive'");
    target.rbLive = finder.castView(view, R.id.rb_live, "field 'rbLive'");
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onClick'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'");
    // rb_mine gets both a field and a click listener. The debouncing listener suppresses rapid
    // repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_index, "field 'rbIndex'");
    target.rbIndex = finder.castView(view, R.id.rb_index, "field 'rbIndex'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.imgv_toast, "field 'imgv_toast' and method 'onClick'");
    target.imgv_toast = finder.castView(view, R.id.imgv_toast, "field 'imgv_toast'");
    // imgv_toast is wired the same way as rb_mine, so both views share the activity's one onClick
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The listeners set in bind stay attached to the views.
    target.radioGroup = null;
    target.rbMall = null;
    target.rbCenter = null;
    target.rbLive = null;
    target.rbMine = null;
    target.rbIndex = null;
    target.tvIndex = null;
    target.imgv_toast = null;
  }
}
