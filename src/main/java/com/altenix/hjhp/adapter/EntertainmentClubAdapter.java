/*
 * Adapts a list of EntertainmentClubBean to rows of the caller-supplied layout. convert sets no
 * views, so every row shows the layout exactly as inflated, whatever the item holds.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.bean.EntertainmentClubBean;

import java.util.List;

public class EntertainmentClubAdapter extends BaseQuickAdapter<EntertainmentClubBean, BaseViewHolder> {
    public EntertainmentClubAdapter(@LayoutRes int layoutResId, @Nullable List<EntertainmentClubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntertainmentClubBean item) {

    }
}
