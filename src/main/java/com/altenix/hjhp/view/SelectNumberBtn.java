/*
 * A number picker button that supplies R.layout.add_and_delete_button to the frame base class and
 * sets the minimum value to 1. Both constructors end in the two-argument one, so every instance
 * gets that minimum.
 */
package com.altenix.hjhp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.frame.view.SelectNumberButtonBase;
import com.altenix.hjhp.R;

public class SelectNumberBtn extends SelectNumberButtonBase {

    public SelectNumberBtn(Context context) {
        this(context, null);
    }

    public SelectNumberBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinNumber(1);
    }
    @Override
    public int setLayoutId() {
        return R.layout.add_and_delete_button;
    }
}
