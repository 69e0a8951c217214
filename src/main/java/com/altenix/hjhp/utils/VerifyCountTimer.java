/*
 * Countdown for a get-code button: each tick shows the whole seconds left, for example 45500 ms
 * shows "45s", and disables the view. On finish it shows the get text and re-enables it. Unlike
 * MyCount, the view comes first in the constructor, and a null view cancels the timer instead of
 * being skipped.
 */
package com.altenix.hjhp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCountTimer extends CountDownTimer {
    private TextView textView;

    public VerifyCountTimer(TextView tvVerify, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = tvVerify;
    }

    @Override
    public void onTick(long l) {
        if (textView == null) {
            this.cancel();
        } else {
            textView.setText(l / 1000 + "s");
            textView.setEnabled(false);
        }

    }

    @Override
    public void onFinish() {
        if (textView == null) {
            this.cancel();
        } else {
            textView.setText("获取");
            textView.setEnabled(true);
        }
    }
}
