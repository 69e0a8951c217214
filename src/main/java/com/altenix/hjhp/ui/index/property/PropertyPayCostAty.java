package com.altenix.hjhp.ui.index.property;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;

/**
 * Description: 物业缴费 (PropertyPayCostFgt in a frame)
 */
public class PropertyPayCostAty extends BaseAty {

    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_aty;
    }

    @Override
    public void initData() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, new PropertyPayCostFgt());
        fragmentTransaction.commit();
    }

    @Override
    public void requestData() {
    }
}
