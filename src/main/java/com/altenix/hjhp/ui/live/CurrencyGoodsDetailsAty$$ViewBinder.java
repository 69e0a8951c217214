/*
 * Connects CurrencyGoodsDetailsAty's annotated view fields to the views in its layout and sends
 * taps on the buy button to the activity's onClick. bind finds each of the nine views by id, casts
 * it to its field's type and assigns it. unbind clears the same nine fields so the activity stops
 * holding them. The fields must not be read before bind or after unbind.
 */
package com.altenix.hjhp.ui.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.hjhp.R;

public class CurrencyGoodsDetailsAty$$ViewBinder<T extends com.altenix.hjhp.ui.live.CurrencyGoodsDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.tv_subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.tv_market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.tv_shop_num, "field 'shopNum'");
    target.shopNum = finder.castView(view, R.id.tv_shop_num, "field 'shopNum'");
    // This button is both kept in a field and given a listener, so its description names the field
    // and the method together.
    view = finder.findRequiredView(source, R.id.fbtn_link, "field 'fbtnLink' and method 'onClick'");
    target.fbtnLink = finder.castView(view, R.id.fbtn_link, "field 'fbtnLink'");
    // The listener must be attached here, while view still refers to the button; the next lookup
    // reuses the same variable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The web view is looked up last, so every field that is bound has been assigned before bind
    // returns.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    // All nine fields, fbtnLink included, are cleared in the order bind set them.
    target.banner = null;
    target.mToolbar = null;
    target.title = null;
    target.subtitle = null;
    target.price = null;
    target.marketPrice = null;
    target.shopNum = null;
    target.fbtnLink = null;
    target.webView = null;
  }
}
