// Stand-in for the com.android.frame library: a "- number +" stepper built from the subclass's layout.
package com.android.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SelectNumberButtonBase extends LinearLayout {
    private final TextView tvNum;
    private int minNumber = 0;
    private NumberButtonListener numberButtonListener;

    public interface NumberButtonListener {
        void btnNumber(String num);
    }

    /** The layout's TextView "tv_select_num" is the number; its siblings before and after it are - and +. */
    public SelectNumberButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, setLayoutId(), this);
        tvNum = (TextView) findViewById(getResources().getIdentifier("tv_select_num", "id", context.getPackageName()));
        ViewGroup row = (ViewGroup) tvNum.getParent();
        int i = row.indexOfChild(tvNum);
        row.getChildAt(i - 1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        row.getChildAt(i + 1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
    }

    public abstract int setLayoutId();

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
        if (getNum() < minNumber) {
            tvNum.setText(String.valueOf(minNumber));
        }
    }

    /** Shows num; only the buttons report to the listener. */
    public void setNum(String num) {
        tvNum.setText(num);
    }

    public void setNumberButtonListener(NumberButtonListener numberButtonListener) {
        this.numberButtonListener = numberButtonListener;
    }

    private int getNum() {
        try {
            return Integer.parseInt(tvNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minNumber;
        }
    }

    private void step(int delta) {
        int n = getNum() + delta;
        if (n < minNumber) {
            return;
        }
        tvNum.setText(String.valueOf(n));
        if (numberButtonListener != null) {
            numberButtonListener.btnNumber(String.valueOf(n));
        }
    }
}
