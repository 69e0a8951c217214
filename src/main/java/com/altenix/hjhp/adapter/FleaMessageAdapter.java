/*
 * Binds one flea-market message to a list row: the poster's head image is loaded into a drawee
 * view, and name, project name, time, floor and message text are written into their text views
 * through chained setText calls.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.FleaAndCommunity;

import java.util.List;

public class FleaMessageAdapter extends BaseQuickAdapter<FleaAndCommunity.MessageBean,BaseViewHolder>{
  public FleaMessageAdapter(@LayoutRes int layoutResId, @Nullable List<FleaAndCommunity.MessageBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, FleaAndCommunity.MessageBean item) {
    SimpleDraweeView imgvPortrait=helper.getView(R.id.imgv_portrait);
    // The head-image string is handed to the drawee view as it is, with no Uri.parse step as in
    // the category adapters.
    imgvPortrait.setImageURI(item.getUser_head_img());
    helper.setText(R.id.txt_name,item.getUser_nickname())
        .setText(R.id.txt_address,item.getProject_name())
        .setText(R.id.txt_time,item.getCreate_time())
        .setText(R.id.txt_floor,(item.getUser_floor()))
        .setText(R.id.txt_leave,item.getUser_content());
  }
}
