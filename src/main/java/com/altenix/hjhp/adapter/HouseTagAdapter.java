/*
 * Shows each house tag as a rounded pill whose look follows the tag's choose flag: white text on
 * blue when chosen, dark gray text on light gray otherwise.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.HouseTag;

import java.util.List;

public class HouseTagAdapter extends CommonAdapter<HouseTag> {

    public HouseTagAdapter(Context context, List<HouseTag> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, HouseTag item,int positon) {
        TextView tv = (TextView) holder.getView(R.id.tv_content);
        tv.setText(item.getTag());
        // Both branches set the text color and the background, so a recycled view never keeps the
        // style of the tag it showed before.
        if (item.isChoose()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.shape_round_blue_90);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
            tv.setBackgroundResource(R.drawable.shape_round_dan_gray_90);
        }
    }
}
