package com.altenix.hjhp.ui.index;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.login.LauncherAty;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A person's steps on the home page: start, choose 阳光花园, log in, tap what the screen shows. */
public class HomeSteps {

    /** The home page of 阳光花园, logged out. */
    public static Activity home() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        Activity choose = AppRunner.next(launcher);
        ((EditText) choose.findViewById(R.id.et_find)).setText("阳光");
        AppRunner.waitFor(() -> AppRunner.texts(choose).contains("阳光花园") && !AppRunner.texts(choose).contains("碧水湾"));
        ExpandableListView list = choose.findViewById(R.id.expand_listview);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity main = AppRunner.next(choose);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("物业缴费"));
        return main;
    }

    /** Taps a home cell while logged out, logs in as 13800000001 on the screen that opens, then taps the cell again. */
    public static Activity open(Activity main, String cell) throws Exception {
        return open(main, cell, 0);
    }

    /** The same with the n-th (from 0) text of that wording, e.g. the grid's 更多 is the second. */
    public static Activity open(Activity main, String cell, int n) throws Exception {
        click(main, cell, n);
        Activity login = AppRunner.next(main);
        ((EditText) login.findViewById(R.id.edit_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        AppRunner.waitFor(login::isFinishing);
        click(main, cell, n);
        return AppRunner.next(main);
    }

    /** 更多服务 (the grid's last cell) after logging in, showing the server's services. */
    public static Activity moreServices() throws Exception {
        Activity more = open(home(), "更多", 1);
        AppRunner.waitFor(() -> AppRunner.texts(more).contains("邻里圈"));
        return more;
    }

    /** Taps the first visible text of that wording (or its clickable parent). */
    public static void click(Activity activity, String text) {
        click(activity, text, 0);
    }

    /** Taps the n-th (from 0) visible text of that wording. */
    public static void click(Activity activity, String text, int n) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        if (found.size() <= n) throw new AssertionError("no " + text + " in " + AppRunner.texts(activity));
        View v = found.get(n);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View row(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        if (found.isEmpty()) throw new AssertionError("no " + text + " in " + AppRunner.texts(activity));
        View v = found.get(0);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void find(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife ignores a second tap until then). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result that a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity started, Activity caller) {
        if (!started.isFinishing()) throw new AssertionError(started.getClass().getSimpleName() + " did not finish");
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
