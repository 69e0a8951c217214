/*
 * Quick-adapter for comment rows of CommunityPostDetailsBean that inflates the caller's layout for
 * each item; its convert writes nothing into the views.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.CommunityPostDetailsBean;

import java.util.List;

/**
 * @ClassName: CommunityCommentAdapter
 * @Description: 评论
 */
public class CommunityCommentAdapter extends BaseQuickAdapter<CommunityPostDetailsBean, BaseViewHolder> {
    public CommunityCommentAdapter(@LayoutRes int layoutResId, @Nullable List<CommunityPostDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityPostDetailsBean item) {
    }
}
