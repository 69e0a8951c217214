/*
 * Shows each goods category as a single image cell; only the category image is bound and no text
 * is set.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsClassifyInfo;

import java.util.List;

public class GoodsAllClassifyAdapter extends BaseQuickAdapter<GoodsClassifyInfo, BaseViewHolder> {
  public GoodsAllClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsClassifyInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsClassifyInfo item) {

    SimpleDraweeView simpleDraweeView = helper.getView(R.id.imgv_conent);
    // Uri.parse needs a non-null string, so a null cat_img fails here before the drawee view is
    // reached.
    simpleDraweeView.setImageURI(Uri.parse(item.getCat_img()));

  }
}
