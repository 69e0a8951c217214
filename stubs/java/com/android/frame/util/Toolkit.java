// Stand-in for com.android.frame's Toolkit (written from the app's callers).
package com.android.frame.util;

import java.util.List;

public class Toolkit {

    /** Whether the list is null or empty. */
    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
