/*
 * BaseQuickAdapter for community news cards. Each card shows the title, a list image and the
 * category name, and a tap on the card opens the news detail screen with the article id.
 * HomeNewsItemAdapter creates it for the horizontal news strip, and the context passed in must be
 * a BaseActivity.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.frame.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.IndexNewsBean;
import com.altenix.hjhp.ui.neighborhood.CommunityNewsDetailAty;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<IndexNewsBean, BaseViewHolder> {
    private BaseActivity activity;

    public HomeNewsAdapter(@LayoutRes int layoutResId, @Nullable List<IndexNewsBean> data, Context context) {
        super(layoutResId, data);
        // Throws ClassCastException if the context is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(BaseViewHolder helper, final IndexNewsBean item) {
        // The listener is replaced on every bind, so a recycled view always opens the item most
        // recently bound to it.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", item.getId());
                activity.startActivity(CommunityNewsDetailAty.class, mBundle);
            }
        });

        helper.setText(R.id.tv_news_title, item.getN_title());
        SimpleDraweeView imgv = helper.getView(R.id.sdv_news_icon);
        // Uri.parse throws NullPointerException if the image string is null.
        imgv.setImageURI(Uri.parse(item.getN_lie_img()));
        helper.setText(R.id.tv_cla_name, item.getCla_name());

    }
}
