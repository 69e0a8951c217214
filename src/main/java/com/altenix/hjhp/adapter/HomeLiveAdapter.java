/*
 * Binds community post rows, filling each from an IndexHdInfo: an icon loaded from a URL, profile
 * text, creation time, message count and category name. One listener instance serves two views in
 * the row and picks its action from the clicked view's id. The "more" label opens the community
 * list, and the whole item opens the detail screen for that post's id. The hosting context must be
 * a BaseActivity.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.android.frame.ui.BaseActivity;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVLayoutAdapter;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.IndexHdInfo;
import com.altenix.hjhp.ui.neighborhood.CommunityAty;
import com.altenix.hjhp.ui.neighborhood.CommunityPostDetailsAty;

import java.util.List;

public class HomeLiveAdapter extends BaseVLayoutAdapter<IndexHdInfo> {
    private BaseActivity activity;

    public HomeLiveAdapter(Context context, LayoutHelper layoutHelper, int itemLayoutId, List<IndexHdInfo> list) {
        super(context, layoutHelper, itemLayoutId, list);
        // Throws ClassCastException if the adapter is built with a context that is not a
        // BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void convert(final BaseVlayoutHolder holder, final IndexHdInfo item) {
        holder.setImageByUrl(R.id.sdv_live_icon, item.getA_show_imgs());
        holder.setTextViewText(R.id.tv_live_title, item.getA_profile());
        holder.setTextViewText(R.id.tv_live_date, item.getCreate_time());
        holder.setTextViewText(R.id.tv_live_evaluate, item.getMessage_count());
        holder.setTextViewText(R.id.tv_live_flag, item.getCla_name());

        // Both click targets below share this listener, which is why it branches on v.getId() to
        // keep the two actions in one object.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_live_more) {
                    activity.startActivity(CommunityAty.class, null);
                } else if (v.getId() == R.id.item) {
                    // CommunityPostDetailsAty receives only the post id, under the key "id".
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", item.getId());
                    activity.startActivity(CommunityPostDetailsAty.class, mBundle);
                }
            }
        };
        // The same listener is registered on both views, which is why onClick has to check the
        // view id.
        holder.setOnClick(R.id.tv_live_more, listener);
        holder.setOnClick(R.id.item, listener);
    }

}
