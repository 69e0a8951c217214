/*
 * Backs the inner horizontal list of housekeeping services. Each card shows a recommendation
 * image, and tapping it opens the service details screen with that entry's category name and id.
 * HomeLiveItemAdapter creates this plain RecyclerView adapter and shares its list with it, and
 * navigation needs a BaseActivity context.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.frame.ui.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.hjhp.R;
import com.altenix.hjhp.base.BaseVlayoutHolder;
import com.altenix.hjhp.bean.HomeLiveChildBean;
import com.altenix.hjhp.ui.live.HomekeepingDetailsAty;

import java.util.List;

public class HomeLiveItemChildAdapter extends RecyclerView.Adapter<BaseVlayoutHolder> {
    Context context;
    List<HomeLiveChildBean> list;
    private BaseActivity activity;

    public HomeLiveItemChildAdapter(Context context, List<HomeLiveChildBean> list) {
        this.context = context;
        this.list = list;
        // Throws ClassCastException for any context that is not a BaseActivity.
        activity = (BaseActivity) context;
    }


    @Override
    public BaseVlayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseVlayoutHolder(context, LayoutInflater.from(context).inflate(R.layout.main_home_livehome_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseVlayoutHolder holder, final int position) {
        // A Fresco view; setImageURI with a string loads the image from that URL.
        SimpleDraweeView imgv = holder.getView(R.id.sdv_live_icon);
        imgv.setImageURI(list.get(position).getRecom_img());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("claName", list.get(position).getCla_name());
                mBundle.putString("id",list.get(position).getId());
                activity.startActivity(HomekeepingDetailsAty.class, mBundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards instead of a NullPointerException; a list of three beans
        // gives three cards.
        return null == list ? 0 : list.size();
    }
}
