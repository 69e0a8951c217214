/*
 * Fills a sale-center house card from HomeSaleCenterItemBean: image, title, a layout and area
 * summary, the project name and the price text. The call button and the whole card both open the
 * house details screen with the item's id and type, so both paths must put the same bundle keys.
 * The constructor's context is cast to BaseActivity and must be one.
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
import com.altenix.hjhp.bean.HomeSaleCenterItemBean;
import com.altenix.hjhp.ui.rscenter.HouseDetailsAty;

import java.util.List;

public class HomeSaleCenterItemAdapter extends BaseVLayoutAdapter<HomeSaleCenterItemBean> {


    private BaseActivity activity;

    public HomeSaleCenterItemAdapter(Context mContext, LayoutHelper mLayoutHelper, int mLayoutResId, List<HomeSaleCenterItemBean> mList) {
        super(mContext, mLayoutHelper, mLayoutResId, mList);
        activity= (BaseActivity) mContext;
    }

    @Override
    public void convert(BaseVlayoutHolder holder, final HomeSaleCenterItemBean item) {
        holder.setImageByUrl(R.id.sdv_sale_grid_icon,item.getHouse_img());
        holder.setTextViewText(R.id.tv_sale_center_title,item.getHouse_title());
        // For example, 3 rooms, 2 halls, 1 toilet and area 89 give "3室2厅1卫|89m²"; values are
        // joined as returned, so a null field shows as "null".
        holder.setTextViewText(R.id.tv_sale_center_desc,item.getRoom_num()+"室"+item.getHall_num()+"厅"+item.getToilet_num()+"卫"+"|"+item.getArea()+"m²");
        holder.setTextViewText(R.id.tv_sale_center_address,"["+item.getProject_name()+"]");
        holder.setTextViewText(R.id.tv_sale_center_price,item.getPrice_desc());
        holder.setOnClick(R.id.tv_sale_center_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check always passes, because the listener is attached only to
                // tv_sale_center_call.
                if(v.getId()==R.id.tv_sale_center_call){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getR_s_id());
                    bundle.putString("type", item.getType());
                    activity.startActivity(HouseDetailsAty.class, bundle);
                }
            }
        });

        // A tap on the card outside the call button lands here; its bundle must match the one
        // above so HouseDetailsAty reads the same "id" and "type" keys.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getR_s_id());
                bundle.putString("type", item.getType());
                activity.startActivity(HouseDetailsAty.class, bundle);
            }
        });
    }
}
