/*
 * Shows a two-button confirm dialog with a custom layout and passes the user's choice to a
 * caller's listener. The helper builds and shows an AlertDialog, replaces its window content with
 * the layout, fills in the message and wires the left and right areas. Each area calls its
 * listener method and then cancels the dialog.
 */
package com.altenix.hjhp.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altenix.hjhp.R;

/**
 * 用于各种弹窗的构造显示
 */

public class DialogHelper {

    /**
     * 显示用来连接wifi和配置蓝牙的dialog
     *
     * @param context                          上下文
     * @param msg                              显示的信息
     * @param onCustomAlertDialogClickListener 按钮点击回调
     */
    @SuppressLint("ResourceAsColor")
    public static void showMsgDialog2BtForWifiOrBle(Context context, String msg,
                                                    final OnCustomAlertDialogClickListener
                                                            onCustomAlertDialogClickListener) {
        AlertDialog dia = new AlertDialog.Builder(context).create();
        // Not cancelable, so back and outside taps do nothing; only the two buttons close it.
        dia.setCancelable(false);
        // The custom layout goes into the window after show, and the inner views are looked up
        // from that window.
        dia.show();

        final AlertDialog dialog = dia;

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_dialog);

        TextView tvWarnDialogMsg = (TextView) window.findViewById(R.id.tvWarnDialogMsg);
        // Left maps to onClickNo and right maps to onClickYes.
        LinearLayout LLWarnDialogLeft = (LinearLayout) window.findViewById(R.id.LLWarnDialogLeft);
        LinearLayout LLWarnDialogRight = (LinearLayout) window.findViewById(R.id.LLWarnDialogRight);

        tvWarnDialogMsg.setText(msg);

        LLWarnDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before cancel, while the dialog is still showing; a null
                // listener throws here.
                onCustomAlertDialogClickListener.onClickNo();
                dialog.cancel();
            }
        });

        LLWarnDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCustomAlertDialogClickListener.onClickYes();
                dialog.cancel();
            }
        });
    }

    /**
     * 自定义dialog的抽象方法
     */
    public interface OnCustomAlertDialogClickListener {

        /**
         * Called before the dialog closes when the right area is tapped.
         */
        void onClickYes();

        void onClickNo();

    }
}
