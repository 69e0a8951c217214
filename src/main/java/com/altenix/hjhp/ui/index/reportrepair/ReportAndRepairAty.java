/*
 * Shows a single container layout and, during data initialisation, puts a ReportAndRepairFgt into
 * its frame. setFragment can later swap any fragment into that same frame.
 */
package com.altenix.hjhp.ui.index.reportrepair;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

/**
 * Description: 报事报修
 */
public class ReportAndRepairAty  extends BaseAty {

    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_aty;
    }

    @Override
    public void initData() {
        setFragment(new ReportAndRepairFgt());
    }


    /**
     * 切换fragment
     */
    public void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // Replace removes whatever fragment is already in the frame, so only the new one stays.
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragment.onResume();
        // Commit schedules the change; it runs later on the main thread, not before this method
        // returns.
        fragmentTransaction.commit();
    }

    @Override
    public void requestData() {

    }
}
