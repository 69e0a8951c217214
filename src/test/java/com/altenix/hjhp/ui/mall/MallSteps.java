package com.altenix.hjhp.ui.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.login.LauncherAty;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A person's ways into the mall screens: the home page of 阳光花园, its search, Mine's favourites. */
class MallSteps {

    /** The home page of 阳光花园, from the launcher. */
    static Activity home() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        Activity choose = AppRunner.next(launcher);
        ((EditText) choose.findViewById(R.id.et_find)).setText("阳光");
        AppRunner.waitFor(() -> AppRunner.texts(choose).contains("阳光花园") && !AppRunner.texts(choose).contains("碧水湾"));
        ExpandableListView list = choose.findViewById(R.id.expand_listview);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity main = AppRunner.next(choose);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("阳光花园"));
        return main;
    }

    /** Mine → 我的收藏, logged in as 13800000001 on the login screen the Mine tab opens. */
    static Activity favourites() throws Exception {
        Activity main = home();
        main.findViewById(R.id.rb_mine).performClick();
        Activity login = AppRunner.next(main);
        ((EditText) login.findViewById(R.id.edit_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        AppRunner.waitFor(login::isFinishing);
        main.findViewById(R.id.rb_mine).performClick();
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("我的收藏"));
        main.findViewById(R.id.tv_mine_collect).performClick();
        return AppRunner.next(main);
    }

    /** The home search: picks the kind in its popup, types the keyword and searches. */
    static Activity search(String kind, String keyword) throws Exception {
        Activity main = home();
        main.findViewById(R.id.imgv_search).performClick();
        Activity search = AppRunner.next(main);
        AppRunner.waitFor(() -> popup() != null && find(popup(), kind) != null);
        tap(popup(), kind);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        return AppRunner.next(search);
    }

    private static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    /** Opens what the screen started last, keeping its controller to come back to it later. */
    static ActivityController<? extends Activity> open(Activity from) throws Exception {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Back on a screen after the one it started has closed. */
    static void back(ActivityController<? extends Activity> screen) {
        screen.pause().stop().restart().resume();
    }

    /** Taps the row, tab or button showing this text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " shown");
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** The page of a screen's view pager that is shown, or null before there is one. */
    static View page(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        return null;
    }

    /** Which of the names the view (if any) shows, in the order shown. */
    static List<String> shown(View root, String... names) {
        List<String> out = new ArrayList<>();
        if (root != null) collect(root, Arrays.asList(names), out);
        return out;
    }

    private static void collect(View v, List<String> names, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && names.contains(((TextView) v).getText().toString())) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names, out);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
