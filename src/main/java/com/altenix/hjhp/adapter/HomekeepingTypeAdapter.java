/*
 * Lists homekeeping service categories, each row showing the category name above a three-column
 * grid of its sub-services built by the inner SubHomekeepingTypeAdapter. Tapping a sub-service
 * opens HomekeepingDetailsAty with its id and name as intent extras. The outer adapter stores the
 * grid adapter it created last in mAdapter, and onItemChildClick reads from it to show a toast
 * with an entry's name.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.AppHomemark;
import com.altenix.hjhp.ui.live.HomekeepingDetailsAty;

import java.util.List;

public class HomekeepingTypeAdapter extends BaseQuickAdapter<AppHomemark.ServiceBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Overwritten on every convert, so it refers to the grid of the most recently bound row, not
     * necessarily the row that was tapped.
     */
    private SubHomekeepingTypeAdapter mAdapter;
    private Context mContext;

    public HomekeepingTypeAdapter(@LayoutRes int layoutResId, @Nullable List<AppHomemark.ServiceBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHomemark.ServiceBean item) {
        helper.setText(R.id.tv_title, item.getCla_name());

        RecyclerView subRecyleView = helper.getView(R.id.recycler_view);
        // A new layout manager and a new adapter are set on every bind, so a recycled row's grid
        // is rebuilt from its new category's son list.
        subRecyleView.setLayoutManager(new GridLayoutManager(mContext, 3));

        mAdapter = new SubHomekeepingTypeAdapter(R.layout.item_sub_homekeeping_type, item.getSon(), mContext);
        subRecyleView.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mAdapter's data, that is, the sub-services of the last bound row, and
        // the toast shows the name found there.
        String title = mAdapter.getData().get(position).getCla_name();

        Toast.makeText(mContext, mAdapter.getData().get(position).getCla_name(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Inner class that keeps its own context, used to start the details screen.
     */
    public class SubHomekeepingTypeAdapter extends BaseQuickAdapter<AppHomemark.ServiceBean.SonBean, BaseViewHolder> {
        private Context mContext;

        public SubHomekeepingTypeAdapter(@LayoutRes int layoutResId, @Nullable List<AppHomemark.ServiceBean.SonBean> data, Context context) {
            super(layoutResId, data);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final AppHomemark.ServiceBean.SonBean item) {
            // The listener sits on rl_service and captures the item of this bind, so it opens
            // details for the sub-service currently shown.
            helper.getView(R.id.rl_service).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = item.getId();
                    String claName = item.getCla_name();
                    Intent intent = new Intent(mContext, HomekeepingDetailsAty.class);
                    intent.putExtra("id", id);
                    intent.putExtra("claName", claName);
                    mContext.startActivity(intent);
                }
            });

            SimpleDraweeView imgvHead = helper.getView(R.id.imgv_head);
            // This String overload of setImageURI takes the image address directly, without an
            // explicit Uri.parse.
            imgvHead.setImageURI(item.getCla_img());
            helper.setText(R.id.tv_title, item.getCla_name())
                    .setText(R.id.tv_subtitle, item.getCla_profile());
        }
    }
}
