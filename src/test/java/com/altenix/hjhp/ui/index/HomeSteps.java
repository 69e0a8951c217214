package com.altenix.hjhp.ui.index;

import android.app.Activity;
import android.view.View;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;

/** The home page's cells, which ask for a login before they open. */
public class HomeSteps {

    /** Taps a home cell while logged out, logs in as 13800000001 on the screen that opens, then taps the cell again. */
    public static Activity open(Activity main, String cell) throws Exception {
        return open(main, cell, 0);
    }

    /** The same with the n-th (from 0) text of that wording, e.g. the grid's 更多 is the second. */
    public static Activity open(Activity main, String cell, int n) throws Exception {
        View screen = main.getWindow().getDecorView();
        AppSteps.tap(screen, cell, n);
        AppSteps.logIn(AppRunner.next(main), "13800000001", "123456");
        AppSteps.tap(screen, cell, n);
        return AppRunner.next(main);
    }

    /** 更多服务 (the grid's last cell) after logging in, showing the server's services. */
    public static Activity moreServices() throws Exception {
        Activity more = open(AppSteps.home(), "更多", 1);
        AppRunner.waitFor(() -> AppRunner.texts(more).contains("邻里圈"));
        return more;
    }
}
