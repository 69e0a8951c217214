/*
 * Shows the bookable dates and highlights the one at chooseIndex with white text on blue. All
 * other dates get grey text on the app background.
 */
package com.altenix.hjhp.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.SubscribeDateInfo;

import java.util.List;

/**
 * 名称：预约日期适配器	<br>
 */
public class SubscribeDateAdapter extends BaseQuickAdapter<SubscribeDateInfo,BaseViewHolder>{
    /**
     * Defaults to 0, so the first date is highlighted until setChooseIndex changes it.
     */
    private int chooseIndex;
    public SubscribeDateAdapter(@LayoutRes int layoutResId, @Nullable List<SubscribeDateInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeDateInfo item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        // The index is compared with the holder's adapter position. For example, chooseIndex 1
        // highlights the second date.
        if(chooseIndex==helper.getAdapterPosition()){
            tvDate.setTextColor(mContext.getResources().getColor(R.color.white));
            tvDate.setBackgroundResource(R.color.bg_blue);
        }else{
            tvDate.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
            tvDate.setBackgroundResource(R.color.app_bg);
        }
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    /**
     * This only stores the index. The list must be notified before the highlight moves.
     */
    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }
}
