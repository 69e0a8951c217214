package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;

import java.util.List;

/**
 * 图片网格Adapter: each cell shows the image at one URL.
 */
public class ShowGridImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowGridImgsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView imgv = helper.getView(R.id.imgv_pic);
        imgv.setImageURI(item);
    }
}
