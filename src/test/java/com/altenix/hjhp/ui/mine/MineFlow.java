package com.altenix.hjhp.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.login.LauncherAty;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Mine jobs' way in: the app from its launcher, 阳光花园 chosen, logged in, on the Mine tab. */
public class MineFlow {

    /** Returns the main screen showing the Mine tab of the user with this phone (password 123456). */
    public static Activity openMine(String phone) throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        Activity choose = AppRunner.next(launcher);
        AppRunner.waitFor(() -> AppRunner.texts(choose).contains("碧水湾"));
        ((EditText) choose.findViewById(R.id.et_find)).setText("阳光");
        AppRunner.waitFor(() -> !AppRunner.texts(choose).contains("碧水湾"));
        ExpandableListView list = choose.findViewById(R.id.expand_listview);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Activity main = AppRunner.next(choose);
        click(main.findViewById(R.id.rb_mine));
        Activity login = AppRunner.next(main);
        ((EditText) login.findViewById(R.id.edit_account)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        AppRunner.waitFor(login::isFinishing);
        click(main.findViewById(R.id.rb_mine));
        AppRunner.waitFor(() -> AppRunner.texts(main).contains(phone));
        return main;
    }

    /** Taps the view; the looper then runs (ButterKnife takes no second tap until it has). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens what the view starts, from the screen that holds it. */
    public static Activity open(Activity from, int id) {
        click(from.findViewById(id));
        return AppRunner.next(from);
    }

    /** Types into the screen's text field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the menu entry of the screen's toolbar. */
    public static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
    }

    /** The screen has closed: the one below it gets its result, when it asked for one, and resumes. */
    public static void back(Activity closed, Activity below, boolean forResult) {
        if (!closed.isFinishing()) throw new AssertionError(closed.getClass().getSimpleName() + " did not close");
        if (forResult) shadowOf(below).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        resume(below);
    }

    /**
     * Hands what from started to the existing screen of that class, as Android does when the manifest
     * makes that screen singleTask (else it would start a new one): onNewIntent, then it resumes.
     */
    public static void toExisting(Activity from, Activity existing) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!existing.getComponentName().equals(intent.getComponent())) throw new AssertionError("started " + intent.getComponent());
        if (existing.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK)
            throw new AssertionError(existing.getClass().getSimpleName() + " is not singleTask: a new one would open");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(existing, intent);
        resume(existing);
    }

    /** The screen comes to the front again (another closed above it). */
    public static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button with this text on the dialog shown last. */
    public static void dialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog == null ? null : find(dialog.getWindow().getDecorView(), text, true);
        if (button == null) throw new AssertionError("no dialog button " + text);
        click(button);
    }

    /** The row of a list that shows a text containing part. */
    public static View row(ViewGroup list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), part, false) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + part);
    }

    /** The visible text view under root showing this text (exact) or a text containing it. */
    public static View find(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (v != null) return v;
            }
        }
        return null;
    }
}
