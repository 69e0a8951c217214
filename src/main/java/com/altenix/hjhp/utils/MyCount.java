/*
 * Countdown for a verification-code button: each tick disables the TextView and shows the whole
 * seconds left, for example 59999 ms shows "59s". On finish it re-enables the view and restores
 * the send-code text. A null view makes both steps do nothing.
 */
package com.altenix.hjhp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCount extends CountDownTimer {

    private TextView tvVerify;

    public MyCount(long millisInFuture, long countDownInterval, TextView tvVerify) {
        super(millisInFuture, countDownInterval);
        this.tvVerify = tvVerify;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tvVerify != null) {
            tvVerify.setEnabled(false);
            tvVerify.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (tvVerify != null) {
            tvVerify.setEnabled(true);
            tvVerify.setText("发送验证码");
        }

    }
}
