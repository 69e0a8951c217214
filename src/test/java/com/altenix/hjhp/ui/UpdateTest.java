package com.altenix.hjhp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** MainActivity's update check at start. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The titles of the update offers shown so far. */
    private static List<String> offers() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog)) out.add(String.valueOf(shadowOf((AlertDialog) d).getTitle()));
        return out;
    }

    @Test
    public void offersAnUpdateOnlyWhenTheServerHasANewerVersion() throws Exception {
        // the manifest's versionCode is 2018060709, the same as the seed's
        server.store.seed.getJSONObject("app_version").put("version_code", 2018060710);
        server.store.seed.getJSONObject("app_version").put("version_name", "1.1");
        AppSteps.home();
        AppRunner.waitFor(() -> !offers().isEmpty());
        assertEquals("[发现新版本 1.1]", offers().toString());

        server.store.seed.getJSONObject("app_version").put("version_code", 2018060709);
        AppSteps.home();
        // the home page has its answer (its loading dialog is gone); the update check went out before it
        AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, offers().size());
    }
}
