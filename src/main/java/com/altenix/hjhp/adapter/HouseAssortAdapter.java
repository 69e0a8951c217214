/*
 * Binds each supporting-facility entry of a house detail to a row with an icon and the facility's
 * value text; the icon is blue when the facility is present and gray otherwise.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.HouseDetails;

import java.util.List;

/**
 * 房屋配套的Adapter
 */
public class HouseAssortAdapter extends CommonAdapter<HouseDetails.SupportingFacilitiesBean> {

    public HouseAssortAdapter(Context context, List<HouseDetails.SupportingFacilitiesBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, HouseDetails.SupportingFacilitiesBean item, int positon) {
        // Only the exact string "1" counts as present, and "0", "" or anything else shows gray; a
        // null ischecked throws NullPointerException, because equals is called on it.
        if (item.getIschecked().equals("1")) {
            holder.setImageByResource(R.id.imgv_choose, R.drawable.imgv_support_blue);
        } else {
            holder.setImageByResource(R.id.imgv_choose, R.drawable.imgv_support_gray);
        }
        holder.setTextViewText(R.id.tv_content, item.getParam_val());
    }
}
