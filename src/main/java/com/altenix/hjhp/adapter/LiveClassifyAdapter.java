/*
 * Binds life-home category entries into grid cells, setting each cell's title from the category
 * name and loading its icon from the category image address into a Fresco drawee view.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.LifeHomeIndex;

import java.util.List;

/**
 * Description: 生活首页分类数据适配器
 */

public class LiveClassifyAdapter extends BaseQuickAdapter<LifeHomeIndex.ClaBean, BaseViewHolder> {

    public LiveClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<LifeHomeIndex.ClaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHomeIndex.ClaBean item) {
        helper.setText(R.id.txt_live_title, item.getS_name());
        SimpleDraweeView im_classify = helper.getView(R.id.im_live_classify);
        // The image address goes straight to the drawee view, which loads it itself.
        im_classify.setImageURI(item.getS_img());
    }

}
