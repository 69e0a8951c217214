// One cell of the booking calendar; both texts are empty for a blank cell.
package com.altenix.hjhp.bean;

public class CalendarBean {
    /** Day of the month shown in the cell. */
    private String day;
    /** The date as yyyyMMdd. */
    private String time;

    public CalendarBean(String day, String time) {
        this.day = day;
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }
}
