/*
 * Shows each community news item as a title, a category tag, a support count, a creation time, and
 * a list thumbnail loaded through Fresco from n_lie_img.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CommunityNews;

import java.util.List;

/**
 * @ClassName: CommunityNewsAdapter
 */
public class CommunityNewsAdapter extends BaseQuickAdapter<CommunityNews.DatasBean, BaseViewHolder> {

    public CommunityNewsAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityNews.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityNews.DatasBean item) {
        helper.setText(R.id.tv_title, item.getN_title())
                .setText(R.id.tv_tag, item.getCla_name())
                .setText(R.id.tv_dz, item.getSupport())
                .setText(R.id.tv_time, item.getCreate_time());
        SimpleDraweeView icon = helper.getView(R.id.imgv_icon);
        // The string overload of setImageURI parses the URL itself, and each bind replaces the
        // image left in the recycled cell.
        icon.setImageURI(item.getN_lie_img());
    }
}
