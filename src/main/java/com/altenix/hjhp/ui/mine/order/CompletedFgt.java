/*
 * Supplies the completed_fgt layout to the base fragment; its data setup and data request hooks
 * are both left empty.
 */
package com.altenix.hjhp.ui.mine.order;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseFgt;

/*已完成*/
public class CompletedFgt extends BaseFgt {
    @Override
    public int getLayoutId() {
        return R.layout.completed_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
