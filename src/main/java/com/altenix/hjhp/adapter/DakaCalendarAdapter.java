/*
 * Renders one month as a grid of day cells for a check-in calendar, where each item is a day
 * number. The CalendarHelper given to setCalendarHelper marks the grid positions before its start
 * index and from its end index as blank padding. convert paints days listed by setDakaList with an
 * orange circle, greys days before today, and circles the cell chosen by setPositon if that day is
 * today or later. The helper must be set before the grid is drawn, since convert reads it for
 * every cell.
 */
package com.altenix.hjhp.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.util.Toolkit;
import com.altenix.hjhp.R;
import com.altenix.hjhp.utils.CalendarHelper;

import java.text.DecimalFormat;
import java.util.List;

public class DakaCalendarAdapter extends CommonAdapter<Integer> {
    /**
     * Pads month and day to two digits, so month 3 and day 7 become "03" and "07" in the date key.
     */
    private DecimalFormat df = new DecimalFormat("00");
    private List<String> dakaList;
    private CalendarHelper helper;
    private int month;

    public void setPositon(int positon) {
        this.positon = positon;
    }

    /**
     * Selected grid position; -1 matches no cell. setPositon does not refresh the grid, so the
     * caller must trigger a redraw.
     */
    private int positon = -1;

    public DakaCalendarAdapter(Context context, List<Integer> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, Integer item, int positon) {
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        if (positon < helper.getStartSpIndex()) {
            tvDate.setText("");
            tvDate.setBackgroundDrawable(new ColorDrawable());
        } else if (positon >= helper.getEndSpIndex()) {
            tvDate.setText("");
            tvDate.setBackgroundDrawable(new ColorDrawable());
        } else {
            // Key in year-MM-dd form, matched against dakaList entries by exact string equality.
            String date = helper.getYear() + "-" + df.format(helper.getMonth()) + "-" + df.format(item);
            if (!Toolkit.listIsEmpty(dakaList)) {
                for (String s : dakaList) {
                    if (s.equals(date)) {
                        // a day already checked in keeps its highlight and skips the rest
                        tvDate.setText("" + item);
                        tvDate.setBackgroundResource(R.drawable.shape_circle_orange);
                        tvDate.setTextColor(mContext.getResources().getColor(R.color.white));
                        return;
                    }
                }
            }
            tvDate.setBackgroundDrawable(new ColorDrawable());
            tvDate.setTextColor(mContext.getResources().getColor(R.color.text_black));
            tvDate.setText("" + item);

        }
        // Greying compares the month passed to setMonth with the current month; a checked-in day
        // never reaches here because of the return above.
        if (month == helper.getNowMonth()) {
            if (item < helper.getNowDay()) {
                tvDate.setTextColor(mContext.getResources().getColor(R.color.btn_gray));
            }
        } else if (month < helper.getNowMonth()) {
            tvDate.setTextColor(mContext.getResources().getColor(R.color.btn_gray));
        }

        if (this.positon == positon) {
            if (month > helper.getNowMonth()) {
                if (!tvDate.getText().equals("")) {
                    tvDate.setBackgroundResource(R.drawable.shape_circle_orange);
                }
            } else if (month == helper.getNowMonth()) {
                if (helper.getNowDay() <= item) {
                    if (!tvDate.getText().equals("")) {
                        tvDate.setBackgroundResource(R.drawable.shape_circle_orange);
                    }
                }
            }
        } else {
            tvDate.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


    }

    public void setDakaList(List<String> dakaList) {
        this.dakaList = dakaList;
        notifyDataSetChanged();
    }

    public void setCalendarHelper(CalendarHelper helper) {
        this.helper = helper;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
