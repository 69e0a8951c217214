/*
 * Connects each view the detail screen uses to its field by id. The support and oppose buttons
 * each get a debounced listener that forwards to the activity's onClick, so rapid repeat taps are
 * suppressed. unbind clears all eight fields but leaves both listeners attached.
 */
package com.altenix.hjhp.ui.neighborhood;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class CommunityNewsDetailAty$$ViewBinder<T extends CommunityNewsDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.news_detail_aty, "field 'newsDetailAty'");
    target.newsDetailAty = finder.castView(view, R.id.news_detail_aty, "field 'newsDetailAty'");
    // One lookup serves both the field and the listener, so the description names both; the finder
    // uses it in its error if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_support, "field 'btnSupport' and method 'onClick'");
    target.btnSupport = finder.castView(view, R.id.btn_support, "field 'btnSupport'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_oppose, "field 'btnOppose' and method 'onClick'");
    target.btnOppose = finder.castView(view, R.id.btn_oppose, "field 'btnOppose'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind still hold the target through
   * the captured parameter.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvTime = null;
    target.webView = null;
    target.newsDetailAty = null;
    target.btnSupport = null;
    target.btnOppose = null;
  }
}
