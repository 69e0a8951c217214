/*
 * Draws a grid of calendar day cells. It highlights one selected position and grays or disables
 * days that are closed, already past, or blank. CalendarHelper supplies the current-day string
 * that each item's time is compared against, and setCloseDate supplies the closed days. Because
 * convert reads the selection only while binding, callers must refresh the adapter after
 * setPositon for the change to show.
 */
package com.altenix.hjhp.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.CalendarBean;
import com.altenix.hjhp.ui.live.CalendarHelper;

import java.util.List;

/**
 * @ClassName: CalendarAdapter
 */
public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    private CalendarHelper calendarHelper;
    /**
     * -1 means no cell is selected, since no layout position equals it.
     */
    private int mPosition = -1;
    private List<String> closeDate;
    /**
     * Captured from the first bound cell so that recycled cells grayed earlier can be reset to the
     * original color.
     */
    private ColorStateList mDefaultTextColor;

    public CalendarAdapter(@LayoutRes int layoutResId, @Nullable List<CalendarBean> data, CalendarHelper calendarHelper) {
        super(layoutResId, data);
        this.calendarHelper = calendarHelper;
    }

    public void setPositon(int position) {
        this.mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        TextView title = helper.getView(R.id.tv_title);
        LinearLayout ll_day = helper.getView(R.id.ll_day);
        if (mDefaultTextColor == null) {
            mDefaultTextColor = title.getTextColors();
        }
        title.setTextColor(mDefaultTextColor);
        title.setText(item.getDay());
        if (mPosition == helper.getLayoutPosition()) {
            title.setBackgroundResource(R.drawable.shape_calendar_blue);
        } else {
            title.setBackgroundResource(R.drawable.shape_calendar_white);
        }
        // An empty time string marks a cell without a date, and its click listener is removed.
        if (item.getTime().equals("")) {
            ll_day.setOnClickListener(null);
        } else {
            if (closeDate != null && closeDate.size() != 0) {
                for (String date : closeDate) {
                    if (date.equals(item.getTime())) {
                        title.setBackgroundResource(R.drawable.imgv_server_close);
                        ll_day.setOnClickListener(null);
                    }
                }
            }

            if (calendarHelper.getCurrentTime().equals(item.getTime())) {
                title.setText("今日");
            }

            // Times are compared as integers, so both strings must be numeric with the same digit
            // layout; for example, current 107 against item 105 grays the item. A non-numeric
            // value throws NumberFormatException.
            if (Integer.valueOf(calendarHelper.getCurrentTime()) > Integer.valueOf(item.getTime())) {
                title.setTextColor(Color.GRAY);
                ll_day.setOnClickListener(null);
            }
        }


    }

    public void setCloseDate(List<String> list) {
        this.closeDate = list;
    }
}
