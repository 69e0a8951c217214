package com.altenix.hjhp.ui.rscenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.index.HomeSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** 选择小区 from the sale form (委托出售): all communities, the chosen one returned to the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AllProjectTest {

    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChosenCommunityIsReturnedToTheForm() throws Exception {
        Activity more = HomeSteps.moreServices();
        AppSteps.tap(more, "委托出售");
        Activity sell = AppRunner.next(more);
        Activity projects = AppSteps.open(sell, R.id.linerly_community);
        AppRunner.waitFor(() -> AppRunner.texts(projects).contains("翠湖苑"));
        assertTrue(AppRunner.texts(projects).containsAll(Arrays.asList("选择小区", "阳光花园", "碧水湾", "滨江花城")));
        AppSteps.tap(projects, "碧水湾");
        AppSteps.back(projects, sell, true);
        assertEquals("碧水湾", ((TextView) sell.findViewById(R.id.tv_project_name)).getText().toString());
    }
}
