/*
 * Binds online survey entries. Each row shows an icon loaded from the a_img URL, the survey title
 * and a profile summary.
 */
package com.altenix.hjhp.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SurveyInfo;

import java.util.List;

/**
 * 名称：在线调查Adapter	<br>
 */
public class SurveyAdapter extends BaseQuickAdapter<SurveyInfo,BaseViewHolder>{

    public SurveyAdapter(@LayoutRes int layoutResId, @Nullable List<SurveyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyInfo item) {
        SimpleDraweeView imgvIcon = helper.getView(R.id.imgv_icon);
        // a_img is parsed into a Uri before loading, so a null value makes Uri.parse throw
        // NullPointerException.
        imgvIcon.setImageURI(Uri.parse(item.getA_img()));
        // The title and the profile are set through chained calls on the same holder.
        helper.setText(R.id.tv_title,item.getA_title())
                .setText(R.id.tv_content,item.getProfile());
    }
}
