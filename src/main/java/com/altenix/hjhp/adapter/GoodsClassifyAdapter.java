/*
 * Binds each mall category from MallInfo to a cell by loading its icon through Uri.parse and
 * writing the category name into the title view.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallInfo;

import java.util.List;

public class GoodsClassifyAdapter extends BaseQuickAdapter<MallInfo.CategoryBean,BaseViewHolder>{
  public GoodsClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<MallInfo.CategoryBean> data) {
    super(layoutResId, data);
  }


  @Override
  protected void convert(BaseViewHolder helper, MallInfo.CategoryBean item) {

    SimpleDraweeView simpleDraweeView=helper.getView(R.id.im_goods_classify);
    // The icon string is parsed into a Uri before loading, so it must not be null.
    simpleDraweeView.setImageURI(Uri.parse(item.getCat_icon()));

    helper.setText(R.id.txt_goods_title,item.getCat_name());
  }
}
