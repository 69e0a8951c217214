/*
 * Looks up MallLookEvaluateAty's toolbar, shop avatar, shop name, list and root layout by id and
 * assigns them to its fields through ButterKnife. A missing view or one of the wrong type fails
 * with the quoted field description. unbind clears the same five fields, and no click listeners
 * are set here.
 */
package com.altenix.hjhp.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;

public class MallLookEvaluateAty$$ViewBinder<T extends MallLookEvaluateAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_head, "field 'imgvHead'");
    target.imgvHead = finder.castView(view, R.id.imgv_head, "field 'imgvHead'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.mall_evaluate_aty, "field 'mallEvaluateAty'");
    target.mallEvaluateAty = finder.castView(view, R.id.mall_evaluate_aty, "field 'mallEvaluateAty'");
  }

  /**
   * After this the fields are null, so a late onSuccess that writes to imgvHead, tvShopName or
   * recyclerView must not arrive afterwards.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.imgvHead = null;
    target.tvShopName = null;
    target.recyclerView = null;
    target.mallEvaluateAty = null;
  }
}
