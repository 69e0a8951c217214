/*
 * Binds the personal-information screen's views to the activity's fields. bind looks up each view
 * by id in the given source, casts it to the field's type and stores it on the target. For six of
 * the views it also installs a click listener that forwards to the activity's single onClick
 * method. unbind clears every field that bind set.
 */
package com.altenix.hjhp.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;

public class PersonalInformationAty$$ViewBinder<T extends PersonalInformationAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws an error naming the quoted field if the layout
   * lacks that id. A renamed or removed id therefore fails at bind time rather than leaving a null
   * field. The local view variable is reused to carry each found view to its cast and, where
   * present, its listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The avatar, nickname text, birth row, sex text, address row and phone row get listeners.
    // Every other view is only stored in a field.
    view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead' and method 'onClick'");
    target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // cannot open two screens or send two requests. It passes the clicked view on, and onClick
    // switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relatively_head, "field 'relativelyHead'");
    target.relativelyHead = finder.castView(view, R.id.relatively_head, "field 'relativelyHead'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relatively_nickname, "field 'relativelyNickname'");
    target.relativelyNickname = finder.castView(view, R.id.relatively_nickname, "field 'relativelyNickname'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.relatively_birth, "field 'relativelyBirth' and method 'onClick'");
    target.relativelyBirth = finder.castView(view, R.id.relatively_birth, "field 'relativelyBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relatively_sex, "field 'relativelySex'");
    target.relativelySex = finder.castView(view, R.id.relatively_sex, "field 'relativelySex'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.relatively_address, "field 'relativelyAddress' and method 'onClick'");
    target.relativelyAddress = finder.castView(view, R.id.relatively_address, "field 'relativelyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The phone row is bound and clickable even when the activity later hides it with GONE; a gone
    // view receives no taps.
    view = finder.findRequiredView(source, R.id.relatively_phone, "field 'relativelyPhone' and method 'onClick'");
    target.relativelyPhone = finder.castView(view, R.id.relatively_phone, "field 'relativelyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all thirteen fields set in bind so the activity stops referencing the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.imgvHead = null;
    target.relativelyHead = null;
    target.tvNickname = null;
    target.relativelyNickname = null;
    target.tvBirth = null;
    target.relativelyBirth = null;
    target.tvSex = null;
    target.relativelySex = null;
    target.tvAddress = null;
    target.relativelyAddress = null;
    target.tvPhone = null;
    target.relativelyPhone = null;
  }
}
