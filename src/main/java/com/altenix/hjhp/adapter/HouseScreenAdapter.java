package com.altenix.hjhp.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.hjhp.R;

import java.util.List;

/**
 * 房屋筛选(价格、排序)选项的Adapter
 */
public class HouseScreenAdapter extends CommonAdapter<String> {

    public HouseScreenAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setTextViewText(R.id.tv_content, item);
    }
}
