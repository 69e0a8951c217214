// Stand-in for com.android.frame's date helper (written from the app's callers).
package com.android.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

    /** date in the pattern, e.g. "yyyy-MM-dd". */
    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
