/*
 * Connects the views of the AddCommunityInfoAty layout to that activity's fields and sends their
 * clicks to its onClick. bind looks up each view by id in source, casts it into the matching
 * field, and gives each of the seven clickable views a debouncing listener that passes the clicked
 * view to target.onClick. unbind sets the twelve view fields back to null. bind needs the layout
 * to be present in source already, because every lookup is a required one.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

/**
 * Binds the twelve view fields and seven click targets of an AddCommunityInfoAty or any subclass
 * of it.
 */
public class AddCommunityInfoAty$$ViewBinder<T extends AddCommunityInfoAty> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for each lookup. In ButterKnife a required view that cannot
   * be found throws, and the quoted description names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The owner button is both stored in btnOwner and clickable. The radio group's own change
    // listener, not this click, is what sets the applicant type.
    view = finder.findRequiredView(source, R.id.btn_owner, "field 'btnOwner' and method 'onClick'");
    target.btnOwner = finder.castView(view, R.id.btn_owner, "field 'btnOwner'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset has run, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dependents, "field 'btnDependents' and method 'onClick'");
    target.btnDependents = finder.castView(view, R.id.btn_dependents, "field 'btnDependents'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tenants, "field 'btnTenants' and method 'onClick'");
    target.btnTenants = finder.castView(view, R.id.btn_tenants, "field 'btnTenants'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.edit_idcard, "field 'editIdcard'");
    target.editIdcard = finder.castView(view, R.id.edit_idcard, "field 'editIdcard'");
    view = finder.findRequiredView(source, R.id.tv_option_community, "field 'tvOptionCommunity' and method 'onClick'");
    target.tvOptionCommunity = finder.castView(view, R.id.tv_option_community, "field 'tvOptionCommunity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_option_house, "field 'tvOptionHouse' and method 'onClick'");
    target.tvOptionHouse = finder.castView(view, R.id.tv_option_house, "field 'tvOptionHouse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_seice, "field 'txtSeice'");
    target.txtSeice = finder.castView(view, R.id.txt_seice, "field 'txtSeice'");
    view = finder.findRequiredView(source, R.id.add_community_aty, "field 'addCommunityAty'");
    target.addCommunityAty = finder.castView(view, R.id.add_community_aty, "field 'addCommunityAty'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    // imgv_call has no field on the target. It only gets a listener, so onClick sees it through
    // its id alone.
    view = finder.findRequiredView(source, R.id.imgv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Like imgv_call, the confirm button only forwards its clicks to onClick.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners attached in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.btnOwner = null;
    target.btnDependents = null;
    target.btnTenants = null;
    target.radioGroup = null;
    target.editIdcard = null;
    target.tvOptionCommunity = null;
    target.tvOptionHouse = null;
    target.txtSeice = null;
    target.addCommunityAty = null;
    target.editName = null;
    target.editPhone = null;
  }
}
