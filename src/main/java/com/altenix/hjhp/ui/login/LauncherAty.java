/*
 * Splash screen: initData schedules a task for 2500 ms later. That task opens ChooseHeAty when the
 * stored community info has an empty project id, and MainActivity otherwise.
 */
package com.altenix.hjhp.ui.login;

import android.os.Handler;
import android.text.TextUtils;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.ChooseHeAty;
import com.altenix.hjhp.ui.MainActivity;
import com.altenix.hjhp.utils.UserManger;

public class LauncherAty extends  BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.first_page_aty;
    }

    @Override
    public void initData() {

        // The project id is read when the delayed task runs, not when initData is called, so a
        // choice saved within the 2.5 seconds is still seen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 未选择小区时先去选择小区
                if (TextUtils.isEmpty( UserManger.getXiaoquInfo().getProject_id()))
                {
                    startActivity(ChooseHeAty.class, null);
                }
                else
                    startActivity(MainActivity.class,null);

            }
        },2500);

    }

    @Override
    public void requestData() {

    }
}
