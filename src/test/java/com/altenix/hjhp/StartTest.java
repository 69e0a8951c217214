package com.altenix.hjhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.altenix.hjhp.ui.MainActivity;
import com.altenix.hjhp.ui.login.LauncherAty;
import com.altenix.hjhp.ui.login.LoginAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The start: launcher, choosing a community, the home page, and the tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity launch() {
        Activity launcher = Robolectric.buildActivity(LauncherAty.class).setup().get();
        AppRunner.idleFor(2500);
        return AppRunner.next(launcher);
    }

    @Test
    public void firstStartChoosesACommunityThenTheHomeOpensDirectly() throws Exception {
        Activity choose = launch();
        ExpandableListView list = choose.findViewById(R.id.expand_listview);
        AppRunner.waitFor(() -> AppRunner.texts(choose).contains("碧水湾"));

        ((EditText) choose.findViewById(R.id.et_find)).setText("翠");
        AppRunner.waitFor(() -> !AppRunner.texts(choose).contains("碧水湾"));
        assertTrue(AppRunner.texts(choose).contains("翠湖苑"));
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        Activity main = AppRunner.next(choose);
        assertTrue(main instanceof MainActivity);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("翠湖苑"));

        Activity second = launch();
        assertTrue(second instanceof MainActivity);

        RadioGroup tabs = second.findViewById(R.id.radio_group);
        second.findViewById(R.id.rb_mall).performClick();
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.rb_index, tabs.getCheckedRadioButtonId());
        second.findViewById(R.id.rb_mine).performClick();
        assertTrue(AppRunner.next(second) instanceof LoginAty);
        assertFalse(((android.widget.RadioButton) second.findViewById(R.id.rb_mine)).isChecked());
    }

    @Test
    public void aPullOnTheHomePageStopsWhenTheNetworkFails() throws Exception {
        Activity main = AppSteps.home();
        server.stop();
        PtrFrameLayout pull = AppSteps.pull(main);
        assertTrue(pull.isRefreshing());
        AppSteps.waitForToast("网络连接失败，请检查网络");
        assertFalse(pull.isRefreshing());
    }
}
