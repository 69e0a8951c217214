/*
 * Binds the sixteen views shown by HomemakingDatailAty and releases them again. bind fetches each
 * view by its resource id from the source, casts it to the type of the matching field and assigns
 * it to the target activity. unbind sets every one of those fields back to null. The fields are of
 * type Toolbar, TextView, ImageView and LinearLayout, and castView converts each looked-up view to
 * the right one.
 */
package com.altenix.hjhp.ui.mine.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.hjhp.R;

public class HomemakingDatailAty$$ViewBinder<T extends HomemakingDatailAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A single View local is reused for every lookup. Each pair of calls looks the view up and
    // then casts it to its field. Every view is required: findRequiredView fails when the id is
    // missing from the inflated layout, and the quoted field name labels that failure.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.txt_yuan_hour, "field 'txtYuanHour'");
    target.txtYuanHour = finder.castView(view, R.id.txt_yuan_hour, "field 'txtYuanHour'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_address_content, "field 'txtAddressContent'");
    target.txtAddressContent = finder.castView(view, R.id.txt_address_content, "field 'txtAddressContent'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_time_content, "field 'txtTimeContent'");
    target.txtTimeContent = finder.castView(view, R.id.txt_time_content, "field 'txtTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_cd_time, "field 'tvCdTime'");
    target.tvCdTime = finder.castView(view, R.id.tv_cd_time, "field 'tvCdTime'");
    // imgvCall is the only ImageView bound here. The cast would fail if the layout declared a
    // different widget type under imgv_call.
    view = finder.findRequiredView(source, R.id.imgv_call, "field 'imgvCall'");
    target.imgvCall = finder.castView(view, R.id.imgv_call, "field 'imgvCall'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // homemakingDatail is bound as a LinearLayout. It has the same id name as the activity's
    // layout resource homemaking_datail.
    view = finder.findRequiredView(source, R.id.homemaking_datail, "field 'homemakingDatail'");
    target.homemakingDatail = finder.castView(view, R.id.homemaking_datail, "field 'homemakingDatail'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  /**
   * The fields cleared here match the ones assigned in bind, one for one. A field added to bind
   * must also be nulled here, or the activity keeps a reference to that view after it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.txtTitle = null;
    target.tvPrice = null;
    target.txtYuanHour = null;
    target.txtAddress = null;
    target.txtAddressContent = null;
    target.txtTime = null;
    target.txtTimeContent = null;
    target.tvOrderNum = null;
    target.tvCdTime = null;
    target.imgvCall = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRemark = null;
    target.homemakingDatail = null;
    target.tvType = null;
  }
}
