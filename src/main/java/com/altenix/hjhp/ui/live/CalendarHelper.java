/*
 * Tracks a month on one shared Calendar and turns it into grid cells. The constructor records
 * today first, then copies the calendar's year, zero-based month and day count into fields.
 * toLastMonth and toNextMonth shift the calendar and refresh those fields, and getPagedays builds
 * the cell list for the month shown. getPagedays also moves the calendar to the 1st of the month,
 * so later shifts start from that day.
 */
package com.altenix.hjhp.ui.live;

import com.altenix.hjhp.bean.CalendarBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarHelper {
    /**
     * Shared state: toLastMonth and toNextMonth move it, and getOneDayInWeek sets its day of
     * month.
     */
    private Calendar calendar = Calendar.getInstance();
    private int toDayIndex;          //当天索引值
    private String starDate;             //开始日期
    private List<CalendarBean> pagedays;

    private String currentTime; //当前的时间 yyyyMMdd (20170622)

    // 获取需要的年月日
    private int year;

    /**
     * Zero-based, as Calendar.MONTH returns it.
     */
    private int month;

    /**
     * Number of days in the month shown, used as the last cell number.
     */
    private int day;

    //当前的日月年
    private int nowDay;

    private int nowYear;

    private int nowMonth;

    //起始位置
    private int startSpIndex;

    //结束位置
    private int endSpIndex;

    // 获取格式日期
    private SimpleDateFormat formatter;

    public CalendarHelper() {
        // getNowTime must run before the calendar is moved, because it reads today from it.
        getNowTime();
        setTime();
        // Set after setTime but before any call to getPagedays, which formats with it.
        formatter = new SimpleDateFormat("yyyyMM");

    }

    public void getNowTime() {
        nowYear = calendar.get(calendar.YEAR);
        // Made one-based here, unlike the month field.
        nowMonth = calendar.get(calendar.MONTH) + 1;
        nowDay = calendar.get(calendar.DAY_OF_MONTH);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = calendar.getTime();
        currentTime = sdf.format(date);
    }

    public String getCurrentTime() {
        return currentTime;
    }

    private void setTime() {
        year = calendar.get(calendar.YEAR);

        month = calendar.get(calendar.MONTH);

        // month is zero-based, which matches the Calendar constants that the switch expects.
        day = getMaxDayByYearMonth(year, month);

    }

    public void toLastMonth() {
        calendar.add(calendar.MONTH, -1);
        setTime();
    }

    private void getTime() {
        Date date = calendar.getTime();
        starDate = formatter.format(date);
    }

    /**
     * 根据年月获取指定月份的最大天数
     *
     * @param year  年
     * @param month 月
     * @return 当月最大天数
     * @throws IllegalArgumentException 如果月份不合适
     */
    public static int getMaxDayByYearMonth(int year, int month) {
        int maxDay = 0;
        // Takes a zero-based Calendar month, and any other value, such as 12, throws. February
        // follows the Gregorian rule: 2024 and 2000 give 29, and 1900 gives 28.
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                maxDay = 31;
                break;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                maxDay = 30;
                break;
            case Calendar.FEBRUARY:
                maxDay = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
                break;
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
        return maxDay;
    }

    /**
     * 方法1 获得指定月份的天数
     */
    public int getMonthDays(int year, int month) {
        // Unlike getMaxDayByYearMonth, this takes a one-based month. Any value above 12 becomes
        // January of the next year and any value below 1 becomes December of the previous year, so
        // getMonthDays(2024, 13) returns 31 for January 2025.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            arr[1] = 29; // 闰年中的2月份
        }
        try {
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }
        return days;
    }

    /**
     * 返回day为星期几
     */
    public int getOneDayInWeek(int day) {
        // Side effect: leaves the shared calendar on that day of the current month. The result is
        // 1 for Sunday and 7 for Saturday.
        calendar.set(calendar.DAY_OF_MONTH, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public List<CalendarBean> getPagedays() {
        // Captures the shown month as yyyyMM before the cells are built.
        getTime();
        pagedays = new ArrayList();
        // 月初之前的空白格数，按当月1号是星期几计算
        int k = getOneDayInWeek(1) - 1;
        for (int j = 0; j < k; j++) {
            pagedays.add(new CalendarBean("", ""));
        }
        for (int i = 1; i <= day; i++) {
            String ii;

            // Zero-pads single-digit days so the time has currentTime's yyyyMMdd shape, for
            // example "202406" + "05".
            if (String.valueOf(i).length() == 1) {
                ii = "0" + i;
            } else {
                ii = "" + i;
            }
            // The cell label is the plain day number and its time is the full date string.
            CalendarBean calendarBean = new CalendarBean(i + "", starDate + ii);
            pagedays.add(calendarBean);
        }
        return pagedays;
    }

    public void toNextMonth() {
        calendar.add(calendar.MONTH, 1);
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

    public int getNowYear() {
        return nowYear;
    }

    public int getNowMonth() {
        return nowMonth;
    }
}
