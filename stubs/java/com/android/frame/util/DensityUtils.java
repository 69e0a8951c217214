// Stand-in for com.android.frame's density helper (written from the app's callers).
package com.android.frame.util;

import android.content.Context;

public class DensityUtils {

    /** dp to whole pixels on this screen. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
