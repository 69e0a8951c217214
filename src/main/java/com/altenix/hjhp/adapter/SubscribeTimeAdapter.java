/*
 * Shows time slots in a CommonAdapter list. The slot at chooseIndex is filled blue with white
 * text, and every other slot gets a rounded outline with blue text.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SubscribeTimeInfo;

import java.util.List;

/**
 * 名称：预约时间适配器	<br>
 */
public class SubscribeTimeAdapter extends CommonAdapter<SubscribeTimeInfo> {

    /**
     * Starts at -1, which matches no position, so no slot is highlighted until one is chosen.
     */
    private int chooseIndex=-1;
    public SubscribeTimeAdapter(Context context, List<SubscribeTimeInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, SubscribeTimeInfo item, int positon) {
        TextView tvContent = holder.getView(R.id.tv_content);
        // positon is the row index that CommonAdapter passes in. For example, chooseIndex 2
        // highlights the third slot.
        if(chooseIndex==positon){
            tvContent.setBackgroundResource(R.color.bg_blue);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tvContent.setBackgroundResource(R.drawable.shape_round_white_blue);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        }
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    /**
     * This does not redraw the list. Callers must refresh it after setting the index.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
