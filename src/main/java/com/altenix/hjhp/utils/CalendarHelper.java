/*
 * Builds the day list for a month-grid calendar and tracks which month is shown. One Calendar
 * instance holds the shown month: toLastMonth and toNextMonth move it, and setTime copies its
 * year, month and day count into fields. getPagedays then fills a list with trailing days of the
 * previous month, this month's days and leading days of the next month. It also records where this
 * month starts and ends in that list. Call getPagedays after each move, before reading the start,
 * end or today indexes.
 */
package com.altenix.hjhp.utils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarHelper {
    private Calendar calendar;
    private List<Integer> pagedays;
    /**
     * month is 1-based; day holds the shown month's length, not a day of the month; the now*
     * fields hold today.
     */
    private int year, month, day, startSpIndex, endSpIndex, toDayIndex, nowYear, nowMonth, nowDay;

    public CalendarHelper() {
        calendar = Calendar.getInstance();
        // Today is captured once here; moving between months never changes the now* fields.
        getNowTime();
        setTime();

    }

    /**
     * 获取系统时间
     */

    private void getNowTime() {
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        Logger.i("今天是" + nowDay);
    }

    /**
     * 获取系统时间,年,月
     */
    private void setTime() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // For example, February in a leap year gives 29.
        day = getMonthDays(year, month);
    }

    /**
     * 计算返回值为该月一共有多少天
     */
    public int getMonthDays(int year, int month) {
        // Any month above 12 becomes January of the next year, and any month below 1 becomes
        // December of the year before. This lets callers pass month - 1 or month + 1 directly.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;

        // Gregorian rule: a year divisible by 4 is leap unless it is divisible by 100 but not by
        // 400.
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            arr[1] = 29; // 闰年2月29天
        }

        try {
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }

        return days;
    }

    /**
     * 方法: 计算返回值为该日对应的星期
     */

    public int getOneDayInWeek(int day) {
        // Moves the shared calendar to that day of the shown month and returns 1 for Sunday
        // through 7 for Saturday.
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取每一天的日期增加空格
     *
     * @return int类型的集合
     */

    public List<Integer> getPagedays() {
        pagedays = new ArrayList<>();
        //每个月的第一天是星期几
        int startWeek = getOneDayInWeek(1);
        int musterDays;
        //每个月的最后一天是星期几
        int endWeek = getOneDayInWeek(day);
        startSpIndex = startWeek - 1;
        //得到星期的值1代表为星期天,2则为星期一

        if (month == 1) {
            musterDays = getMonthDays(year - 1, 12);
        } else {
            musterDays = getMonthDays(year, month - 1);
        }
        // Worked case: the 1st falls on Wednesday (4) and the previous month has 30 days, so i
        // runs 28 to 30, giving 3 leading cells and startSpIndex 3.
        for (int i = musterDays - startWeek + 2; i <= musterDays; i++) {
            //将上个月的日期添加进集合
            pagedays.add(i);
        }

        for (int i = 1; i <= day; i++) {
            //将本月的日期添加进集合
            pagedays.add(i);
        }
        Logger.i("第一天是" + startWeek + "最后一天是" + endWeek);
        // Pads to the end of the week: if the last day is Thursday (5), this adds 1 and 2 so the
        // last row ends on Saturday; a Saturday end adds nothing.
        for (int i = 1; i <= 7 - (endWeek); i++) {
            //将下个月的日期添加进集合
            pagedays.add(i);
        }

        // One past the index of the month's last day; for example, 3 + 30 = 33.
        endSpIndex = startSpIndex + day;
        return pagedays;
    }

    /**
     * 方法 : 显示上个月时使用,返回值为void
     */

    public void toLastMonth() {
        calendar.add(Calendar.MONTH, -1);
        setTime();
    }

    /**
     * 方法 : 显示下个月时使用,返回值为void
     */

    public void toNextMonth() {
        calendar.add(Calendar.MONTH, 1);
        setTime();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getNowDay() {
        return nowDay;
    }

    public int getStartSpIndex() {
        return startSpIndex;
    }

    public int getEndSpIndex() {
        return endSpIndex;
    }

    public int getTodayIndex() {
        // Assumes the shown month is the current one; for example, startSpIndex 3 and nowDay 15
        // give index 17.
        toDayIndex = startSpIndex + nowDay - 1;
        return toDayIndex;
    }

    public int getNowYear() {
        return nowYear;
    }

    public int getNowMonth() {
        return nowMonth;
    }

    public boolean isToday(int nowDay) {
        // True only when the day matches today and the shown year and month are also today's.
        if (this.nowDay == nowDay && year == nowYear && month == nowMonth) {
            return true;
        }
        return false;
    }

}
