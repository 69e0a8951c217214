/*
 * Binds each goods line of a finished review for read-only display: thumbnail, name, spec, price
 * with a yuan sign, quantity, stored comment text, and the star rating parsed from its string
 * value.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.MallComment;

import java.util.List;

/**
 * Description:商城商品查看评论适配器
 */
public class MallLookEvaluateAdapter extends BaseQuickAdapter<MallComment.GoodsBean, BaseViewHolder> {

    private BaseActivity mContext;

    public MallLookEvaluateAdapter(@LayoutRes int layoutResId, @Nullable List<MallComment.GoodsBean> data, Context context) {
        super(layoutResId, data);
        // The context must be a BaseActivity for this cast to succeed.
        mContext = (BaseActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallComment.GoodsBean item) {


        SimpleDraweeView imgv_head = helper.getView(R.id.imgv_head);
        imgv_head.setImageURI(item.getGoods_thumb());
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.tv_spec,item.getSpec_name())
                .setText(R.id.tv_price, "￥" + item.getShop_price())
                .setText(R.id.tv_comment, item.getCom_content())
                .setText(R.id.tv_sum, "数量x"+item.getBuy_num());
        RatingBar star = helper.getView(R.id.rb_star);
        star.setRating(Float.valueOf(item.getCom_star()));
        // Marked as an indicator so the stars cannot be changed here; with no change listener
        // attached, rebinding needs no listener reset.
        star.setIsIndicator(true);




    }
}
