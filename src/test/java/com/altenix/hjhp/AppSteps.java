package com.altenix.hjhp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.altenix.hjhp.ui.ChooseHeAty;
import com.altenix.hjhp.ui.login.LauncherAty;
import com.bigkoo.pickerview.lib.WheelView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A person's steps through the app's screens, shared by the tests: start, log in, tap, type, go back. */
public class AppSteps {

    /**
     * The app from its launcher, 阳光花园 chosen on ChooseHeAty at the first start (a later start goes
     * straight home): the main screen once the home page shows the server's services.
     */
    public static Activity home() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        Activity next = AppRunner.next(launcher);
        if (next instanceof ChooseHeAty) {
            Activity choose = next;
            AppRunner.waitFor(() -> AppRunner.texts(choose).contains("碧水湾"));
            type(choose, R.id.et_find, "阳光");
            AppRunner.waitFor(() -> AppRunner.texts(choose).contains("阳光花园") && !AppRunner.texts(choose).contains("碧水湾"));
            ExpandableListView list = choose.findViewById(R.id.expand_listview);
            list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
            next = AppRunner.next(choose);
        }
        Activity main = next;
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("物业缴费"));
        return main;
    }

    /** The Mine tab tapped while logged out opens the login screen. */
    public static Activity loginScreen(Activity main) {
        return open(main, R.id.rb_mine);
    }

    /** Logs in on the login screen and waits until it closes. */
    public static void logIn(Activity login, String phone, String pwd) throws Exception {
        type(login, R.id.edit_account, phone);
        type(login, R.id.edit_pwd, pwd);
        tap(login.findViewById(R.id.tv_login));
        AppRunner.waitFor(login::isFinishing);
    }

    /** The main screen showing the Mine tab of the user with this phone (password 123456), logged in from it. */
    public static Activity openMine(String phone) throws Exception {
        Activity main = home();
        logIn(loginScreen(main), phone, "123456");
        tap(main.findViewById(R.id.rb_mine));
        AppRunner.waitFor(() -> AppRunner.texts(main).contains(phone));
        return main;
    }

    /**
     * Taps the view, or the view around it that takes taps (e.g. a list row); then the clock runs on
     * frame by frame, as a phone's does: what the tap posted runs (its effects, ButterKnife's re-enabling
     * of taps) and scrolls (a pager going to its page, a drawer opening) end.
     */
    public static void tap(View v) {
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        View root = v.getRootView();
        v.performClick();
        frames(root);
    }

    /** Taps the text the screen shows (see find). */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text, 0);
    }

    /** Taps the text shown under root. */
    public static void tap(View root, String text) {
        tap(root, text, 0);
    }

    /** Taps the n-th (from 0) text of that wording shown under root. */
    public static void tap(View root, String text, int n) {
        List<View> found = new ArrayList<>();
        find(root, text, true, found);
        if (found.size() <= n) {
            List<View> all = new ArrayList<>();
            find(root, "", false, all);
            List<CharSequence> shown = new ArrayList<>();
            for (View v : all) if (((TextView) v).length() > 0) shown.add(((TextView) v).getText());
            throw new AssertionError("no \"" + text + "\" (" + n + ") among " + shown);
        }
        tap(found.get(n));
    }

    /** Opens what the view starts, from the screen that holds it. */
    public static Activity open(Activity from, int id) {
        tap(from.findViewById(id));
        return AppRunner.next(from);
    }

    /** Types into the screen's text field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the menu entry of the screen's toolbar; the clock runs on as after a tap. */
    public static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        frames(activity.getWindow().getDecorView());
    }

    /** Taps the button with this text on the dialog shown last. */
    public static void dialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog, so no " + text);
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The wheels of the picker shown last, in their order (hidden ones too). */
    public static List<WheelView> wheels() {
        List<WheelView> out = new ArrayList<>();
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** In the photo chooser the screen shows (拍照 / 从相册选择), picks a new photo from the gallery; returns its bytes. */
    public static byte[] pickPhoto(Activity activity) throws Exception {
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        java.nio.file.Files.write(photo.toPath(), bytes);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        return bytes;
    }

    /** Pays on the UnionPay page and comes back to the payment screen, which then asks the server. */
    public static void payByUnionPay(Activity option) {
        tap(option.findViewById(R.id.ll_pay_yl));
        Activity web = open(option, R.id.tv_pay);
        web.finish();
        back(web, option, false);
    }

    /** Taps 确认支付 (WeChat) and comes back from WeChat, which took no money. */
    public static void payAndComeBack(Activity pay) throws Exception {
        tap(pay.findViewById(R.id.tv_pay));
        AppRunner.waitFor(() -> {
            resume(pay);
            return "支付失败".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** Waits until the latest toast says text. */
    public static void waitForToast(String text) throws Exception {
        AppRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the screen shows this text where the user sees it. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, true) != null;
    }

    /** The row of a list that shows a text containing part. */
    public static View row(ViewGroup list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), part, false) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + part);
    }

    /** The text view under root, shown where the user sees it, with this text (exact) or a text containing it. */
    public static View find(View root, String text, boolean exact) {
        List<View> found = new ArrayList<>();
        find(root, text, exact, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View v, String text, boolean exact, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString().trim();
            if ((exact ? shown.equals(text) : shown.contains(text)) && onPage(v)) out.add(v);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, exact, out);
    }

    /** Not on a page to the side (a pager's other pages lie left or right of its window). */
    private static boolean onPage(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        return at[0] >= 0 && (at[0] < width || width == 0);
    }

    /** 25 frames of 20 ms: the looper runs, and every view moves on by its scroller, as drawing does. */
    private static void frames(View root) {
        for (int i = 0; i < 25; i++) {
            AppRunner.idleFor(20);
            scroll(root);
        }
    }

    private static void scroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
    }

    /**
     * Pulls the screen's list down to refresh it. The header's animations take no time here: the
     * looper's clock stands still while it idles, so a timed one would never end.
     */
    public static PtrFrameLayout pull(Activity screen) {
        PtrFrameLayout pull = screen.findViewById(R.id.ptr_layout);
        pull.setLoadingMinTime(0);
        pull.setDurationToClose(0);
        pull.setDurationToCloseHeader(0);
        pull.autoRefresh(true, 0);
        return pull;
    }

    /** The screen has closed: the one below gets its result, when it asked for one, and comes to the front. */
    public static void back(Activity closed, Activity below, boolean forResult) {
        if (!closed.isFinishing()) throw new AssertionError(closed.getClass().getSimpleName() + " did not close");
        if (forResult) shadowOf(below).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        resume(below);
    }

    /** The screen comes to the front again (one opened above it has closed): stopped, then started and resumed. */
    public static void resume(Activity activity) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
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
}
