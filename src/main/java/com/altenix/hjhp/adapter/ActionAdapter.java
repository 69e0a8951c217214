/*
 * Binds each ActionInfo row in a quick-adapter list: an icon image, an optional content image, and
 * the title, subtitle and publish-time texts.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.ActionInfo;

import java.util.List;

/**
 * @ClassName: ActionAdapter
 */
public class ActionAdapter extends BaseQuickAdapter<ActionInfo, BaseViewHolder> {

    public ActionAdapter(@LayoutRes int layoutResId, @Nullable List<ActionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionInfo item) {
        // The icon is loaded into Fresco's SimpleDraweeView from the item's image URL on every
        // bind.
        SimpleDraweeView imgv = helper.getView(R.id.imgv_icon);
        imgv.setImageURI(Uri.parse(item.getImg_url()));
        SimpleDraweeView imgvContent = helper.getView(R.id.imgv_content);
        // Rows are recycled, so both branches set visibility: an empty or null content-image
        // string hides the view, and any other value is parsed and shown.
        if (TextUtils.isEmpty(item.getContent_img())) {
            imgvContent.setVisibility(View.GONE);
        } else {
            imgvContent.setImageURI(Uri.parse(item.getContent_img()));
            imgvContent.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getS_title())
                .setText(R.id.tv_time, item.getPublish_time());
    }
}
