/*
 * Assigns seven view fields of an OnlineSurveyDetailsAty from the source by id and routes clicks
 * on the support and oppose texts to its onClick. unbind nulls the same seven fields.
 */
package com.altenix.hjhp.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class OnlineSurveyDetailsAty$$ViewBinder<T extends OnlineSurveyDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_a_author, "field 'tvAAuthor'");
    target.tvAAuthor = finder.castView(view, R.id.tv_a_author, "field 'tvAAuthor'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // The message names both the field and the method, so an error for a missing id shows that
    // both depend on it.
    view = finder.findRequiredView(source, R.id.tv_sustain, "field 'tvSustain' and method 'onClick'");
    target.tvSustain = finder.castView(view, R.id.tv_sustain, "field 'tvSustain'");
    // The debouncing listener passes a click to doClick and ignores further clicks until the main
    // thread re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_oppose, "field 'tvOppose' and method 'onClick'");
    target.tvOppose = finder.castView(view, R.id.tv_oppose, "field 'tvOppose'");
    // Same routing for the oppose text; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Clears each field that bind assigned, so a use after unbind meets null instead of an old
    // view.
    target.mToolbar = null;
    target.tvTitle = null;
    target.tvAAuthor = null;
    target.tvTime = null;
    target.webView = null;
    target.tvSustain = null;
    target.tvOppose = null;
  }
}
