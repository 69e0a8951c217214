package com.altenix.hjhp;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.altenix.hjhp.ui.login.LauncherAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The README's start: the stand-in server, then the app from its launcher, as Android starts it.
 * Prints what the first screens show and writes their screenshots to target/screens/.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend server = AppRunner.startServer(Integer.getInteger("port", 8900));
        try {
            Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
            AppRunner.show(launcher, "1-launcher");
            AppRunner.idleFor(2500);
            Activity choose = AppRunner.next(launcher);
            ExpandableListView list = choose.findViewById(R.id.expand_listview);
            AppRunner.waitFor(() -> list.getChildCount() > 1);
            AppRunner.show(choose, "2-choose-community");
            list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
            Activity main = AppRunner.next(choose);
            AppRunner.waitFor(() -> AppRunner.texts(main).size() > 8);
            main.findViewById(R.id.imgv_toast).performClick();
            AppRunner.show(main, "3-home");
        } finally {
            server.stop();
        }
    }
}
