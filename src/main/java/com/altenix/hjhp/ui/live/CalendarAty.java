/*
 * Shows a month as a grid that starts each week on Sunday. CalendarHelper supplies the year, the
 * month and a list of day cells, and CalendarAdapter draws them in seven columns. The arrow
 * buttons move the helper one month back or forward and reload the cells. Tapping a real day makes
 * it the adapter's selected position.
 */
package com.altenix.hjhp.ui.live;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.hjhp.R;
import com.altenix.hjhp.adapter.CalendarAdapter;
import com.altenix.hjhp.bean.CalendarBean;
import com.altenix.hjhp.ui.BaseAty;

import java.text.DecimalFormat;

/**
 * 日历控件，默认周日为本周第一天
 */

public class CalendarAty extends BaseAty {
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.imgv_last)
    ImageView imgvLast;
    @Bind(R.id.imgv_next)
    ImageView imgvNext;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Owns the calendar position; every header update and every cell list comes from it.
     */
    private CalendarHelper calendarHelper;
    private CalendarAdapter mAdapter;
    private String sub_day = "";             //当天
    /**
     * Pads the month to two digits, so zero-based month 4 becomes "05" in date.
     */
    private DecimalFormat df;
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_aty;
    }

    @Override
    public void initData() {
        df = new DecimalFormat("00");
        calendarHelper = new CalendarHelper();
        // Starts on the current month. getNowMonth is already one-based, so no +1 is needed here,
        // unlike in onClick.
        tvYear.setText("" + calendarHelper.getNowYear() + "年");
        tvMonth.setText("" + calendarHelper.getNowMonth() + "月");
        mAdapter = new CalendarAdapter(R.layout.item_calendar_day, calendarHelper.getPagedays(), calendarHelper);
        // Seven columns match the days of a week, and the blank leading cells from getPagedays put
        // the 1st under its weekday.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Leading blank cells carry an empty time, so taps on them are ignored and the
                // selection stays as it was.
                if (!((CalendarBean) adapter.getItem(position)).getTime().equals("")) {
                    mAdapter.setPositon(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void requestData() {
    }

    @Override
    @OnClick({R.id.imgv_last, R.id.imgv_next})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgv_last:
                calendarHelper.toLastMonth();
                // getMonth is zero-based like Calendar, hence the +1: after moving back from
                // January (0) to December (11) the header reads 12.
                tvMonth.setText(Integer.valueOf(calendarHelper.getMonth()) + 1 + "月");
                tvYear.setText(calendarHelper.getYear() + "年");
                // Rebuilds the cell list for the new month and keeps the same adapter.
                mAdapter.setNewData(calendarHelper.getPagedays());
                // Gives, for example, "2024-05" for year 2024 and zero-based month 4.
                date = calendarHelper.getYear() + "-" + df.format(calendarHelper.getMonth() + 1);
                break;
            case R.id.imgv_next:
                calendarHelper.toNextMonth();
                tvMonth.setText(Integer.valueOf(calendarHelper.getMonth()) + 1 + "月");
                tvYear.setText(calendarHelper.getYear() + "年");
                mAdapter.setNewData(calendarHelper.getPagedays());
                date = calendarHelper.getYear() + "-" + df.format(calendarHelper.getMonth() + 1);
                break;
        }
    }
}
