/*
 * Neighbourhood fragment that inflates newest_fgt and leaves initData and requestData empty, so it
 * loads no data.
 */
package com.altenix.hjhp.ui.neighborhood;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseFgt;

/**
 * 邻里----最新页面
 */

public class NewestFgt extends BaseFgt {


    public NewestFgt() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.newest_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
