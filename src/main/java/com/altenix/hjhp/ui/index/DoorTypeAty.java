/*
 * Screen for choosing how a door is opened, with one row each for the 3g and Bluetooth methods. On
 * start it marks the current method from the int "type" extra. Tapping a row marks it, returns a
 * String "type" of "1" or "2" with RESULT_OK, and finishes.
 */
package com.altenix.hjhp.ui.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.zenrelin.opendoor.api.ZenreLinConstant;

/**
 * 开门方式
 */
public class DoorTypeAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_3g)
    TextView tv3g;
    @Bind(R.id.tv_ly)
    TextView tvLy;
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * The incoming "type" extra is compared with ZenreLinConstant values. A value matching neither
     * one leaves both rows without the check mark.
     */
    private int doorType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.door_type_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "开门方式");
        // An absent extra yields 0.
        doorType = getIntent().getIntExtra("type", 0);
        if (doorType == ZenreLinConstant.WIFI) {//3g
            doorType(1);
        } else if (doorType == ZenreLinConstant.IBEACON) {//蓝牙
            doorType(2);
        }
        tv3g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doorType(1);
                Intent intent = new Intent();
                // The result carries the String "1" or "2", not the int constants read on entry,
                // so the caller has to read it back as a String.
                intent.putExtra("type", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tvLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doorType(2);
                Intent intent = new Intent();
                intent.putExtra("type", "2");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * @param type 区分wifi(1)，还是蓝牙(2)
     */
    private void doorType(int type) {
        // Both left icons are rebuilt on each call. setCompoundDrawables draws a drawable only
        // with bounds already set, so bounds are taken from each drawable's minimum size.
        Drawable laft_3g = getResources().getDrawable(R.drawable.imgv_3g);
        laft_3g.setBounds(0, 0, laft_3g.getMinimumWidth(), laft_3g.getMinimumHeight());
        Drawable laft_ly = getResources().getDrawable(R.drawable.imgv_ly);
        laft_ly.setBounds(0, 0, laft_ly.getMinimumWidth(), laft_ly.getMinimumHeight());
        // Type 1 puts the selector on the right of the 3g row and clears the Bluetooth row's right
        // icon. Type 2 does the reverse. Any other value leaves both rows unchanged.
        switch (type) {
            case 1:
                Drawable drawable = getResources().getDrawable(R.drawable.imgv_blue_selector);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv3g.setCompoundDrawables(laft_3g, null, drawable, null);
                tvLy.setCompoundDrawables(laft_ly, null, null, null);
                break;
            case 2:
                Drawable drawable1 = getResources().getDrawable(R.drawable.imgv_blue_selector);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv3g.setCompoundDrawables(laft_3g, null, null, null);
                tvLy.setCompoundDrawables(laft_ly, null, drawable1, null);
                break;
        }
    }

    /**
     * Nothing is fetched; the screen is driven only by the intent extra and taps.
     */
    @Override
    public void requestData() {

    }
}
