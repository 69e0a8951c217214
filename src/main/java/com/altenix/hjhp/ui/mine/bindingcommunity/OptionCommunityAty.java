/*
 * Shows a titled toolbar only; requestData is empty, so this screen loads no data and reacts to no
 * taps.
 */
package com.altenix.hjhp.ui.mine.bindingcommunity;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

public class OptionCommunityAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.option_community_aty;
    }

    @Override
    public void initData() {
        // The toolbar is the only bound view, so it is all initData sets up.
        initToolbar(mToolbar, "选择小区");
    }

    @Override
    public void requestData() {

    }
}
