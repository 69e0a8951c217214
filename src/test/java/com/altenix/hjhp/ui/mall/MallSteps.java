package com.altenix.hjhp.ui.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altenix.hjhp.AppRunner;
import com.altenix.hjhp.AppSteps;
import com.altenix.hjhp.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mall's ways in (the home search, Mine's favourites) and what its paged lists show. */
class MallSteps {

    /** Mine → 我的收藏, logged in as 13800000001. */
    static Activity favourites() throws Exception {
        return AppSteps.open(AppSteps.openMine("13800000001"), R.id.tv_mine_collect);
    }

    /** The home search: picks the kind in its popup, types the keyword and searches. */
    static Activity search(String kind, String keyword) throws Exception {
        Activity search = AppSteps.open(AppSteps.home(), R.id.imgv_search);
        AppRunner.waitFor(() -> popup() != null && AppSteps.find(popup(), kind, true) != null);
        AppSteps.tap(popup(), kind);
        AppSteps.type(search, R.id.et_search, keyword);
        return AppSteps.open(search, R.id.tv_search);
    }

    private static View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView();
    }

    /** The page of a screen's view pager that is shown, or null before there is one. */
    static View page(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        return null;
    }

    /**
     * Waits, the clock running as on a phone, until the list has every page it asks for (no "正在加载…"
     * row): a sort reloads page 1, and the list then asks for page 2, whose answer must not outlive the test.
     */
    static void allPages(View list) throws Exception {
        AppRunner.waitFor(() -> {
            AppRunner.idleFor(20);
            return AppSteps.find(list, "正在加载…", true) == null;
        });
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
}
