package com.altenix.hjhp.ui.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;

/** Tapping what the screen shows by its text, on the page of a pager that the user sees. */
public class MineSteps {

    /**
     * Taps the text, or the view around it that takes taps (e.g. a tab or a list row); then the clock
     * runs on frame by frame, as a phone's does, so that scrolls (a pager going to its page) end.
     */
    public static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + AppRunner.texts(activity));
        tap(activity, v);
    }

    /** Taps the view as above (e.g. an icon without text). */
    public static void tap(Activity activity, View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        for (int i = 0; i < 25; i++) {
            AppRunner.idleFor(20);
            scroll(activity.getWindow().getDecorView());
        }
    }

    /** What each frame's drawing does for scrolls: every view moves on by its scroller. */
    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }

    /** Whether the screen shows this text where the user sees it. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && onPage(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Not on a page to the side (a pager's other pages lie left or right of the screen). */
    private static boolean onPage(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getRootView().getWidth();
        return at[0] >= 0 && (at[0] < width || width == 0);
    }
}
