package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.GoodsEvaluate;

import java.util.List;

/**
 * 商品评价列表Adapter
 */
public class GoodsEvaluateAdapter extends BaseQuickAdapter<GoodsEvaluate, BaseViewHolder> {

    public GoodsEvaluateAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsEvaluate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluate item) {
        SimpleDraweeView head = helper.getView(R.id.iv_user_head);
        head.setImageURI(item.getHead_img());
        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_project_name, item.getProject_name())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_content, item.getCom_content());
    }
}
