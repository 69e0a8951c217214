/*
 * Binds each notice item into a list row: loads the type image from its URL, shows an urgent badge
 * only when the priority level parses above zero, and fills in the title, publish time and
 * description text.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.InformInfo;

import java.util.List;

/**
 * Description: 咨询通知适配器
 */
public class InformAdapter extends BaseQuickAdapter<InformInfo, BaseViewHolder> {
    public InformAdapter(@LayoutRes int layoutResId, @Nullable List<InformInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformInfo item) {
        SimpleDraweeView typePic = helper.getView(R.id.imgv_type);
        SimpleDraweeView levelPic = helper.getView(R.id.imgv_prio_level_img);
        typePic.setImageURI(Uri.parse(item.getImg_url()));
        // Rows are recycled, so the badge is made visible first; otherwise a row hidden for an
        // earlier zero-priority item would stay hidden.
        levelPic.setVisibility(View.VISIBLE);
        if (Integer.parseInt(item.getPrio_level()) > 0)
            levelPic.setImageResource(R.drawable.imgv_jjtz);
        else
            levelPic.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPublish_time())
                .setText(R.id.tv_desc, item.getDesc());
    }
}
