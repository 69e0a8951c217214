// Stand-in for com.android.frame's activity stack (written from the app's callers).
package com.android.frame.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities; BaseActivity adds each on create and removes it on destroy.
 */
public class AppManger {

    private static final AppManger INSTANCE = new AppManger();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManger getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether an activity of that class is open. */
    public boolean isAddActivity(Class<?> cls) {
        for (Activity activity : activities) if (activity.getClass() == cls) return true;
        return false;
    }

    /** Finishes the open activities of that class. */
    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every open activity (leaves the app). */
    public void killAllActivity() {
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) activity.finish();
    }
}
