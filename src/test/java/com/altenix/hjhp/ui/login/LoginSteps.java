package com.altenix.hjhp.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.R;
import com.altenix.hjhp.bean.XiaoquList;
import com.altenix.hjhp.utils.UserManger;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The account jobs' steps as a person takes them, from the app's start. */
public class LoginSteps {

    /** The app started with 阳光花园 already chosen (stored as ChooseHeAty stores it): the main screen. */
    public static Activity home() {
        XiaoquList.XiaoquInfo xiaoqu = new XiaoquList.XiaoquInfo();
        xiaoqu.setProject_id("1");
        xiaoqu.setProject_name("阳光花园");
        xiaoqu.setCity_id("440300");
        UserManger.setXiaoquInfo(xiaoqu);
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        return AppRunner.next(launcher);
    }

    /** The Mine tab tapped while logged out opens the login screen. */
    public static Activity loginScreen(Activity main) {
        click(main, R.id.rb_mine);
        return AppRunner.next(main);
    }

    /** Logs in on the login screen and waits until it closes. */
    public static void logIn(Activity login, String phone, String pwd) throws Exception {
        type(login, R.id.edit_account, phone);
        type(login, R.id.edit_pwd, pwd);
        click(login, R.id.tv_login);
        AppRunner.waitFor(login::isFinishing);
    }

    /** A tap. The looper runs first, as between a person's taps (ButterKnife drops a second tap in one frame). */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void waitForToast(String text) throws Exception {
        AppRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
