// Stand-in for the com.android.frame library: a centred message dialog (title, message,
// "取消" and "确定"), built in code. Confirm closes it and then runs its callback.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private boolean noTitle;
    private DialogBtnCallBack confirmCallBack;
    private DialogBtnCallBack cancelCallBack;

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * d);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setPadding(0, 0, 0, pad / 2);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);
        tvMessage = new TextView(context);
        tvMessage.setTextSize(16);
        tvMessage.setTextColor(Color.DKGRAY);
        root.addView(tvMessage);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        buttons.addView(button("取消", pad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelCallBack != null) {
                    cancelCallBack.dialogBtnOnClick();
                }
            }
        }));
        buttons.addView(button("确定", pad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmCallBack != null) {
                    confirmCallBack.dialogBtnOnClick();
                }
            }
        }));
        root.addView(buttons);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int pad, View.OnClickListener l) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF2196F3);
        tv.setPadding(pad, pad / 2, pad / 2, pad / 2);
        tv.setOnClickListener(l);
        return tv;
    }

    public MaterialDialog setMDTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(noTitle || TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MaterialDialog setMDMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public MaterialDialog setMDNoTitle(boolean noTitle) {
        this.noTitle = noTitle;
        return setMDTitle(tvTitle.getText().toString());
    }

    public MaterialDialog setMDConfirmBtnClick(DialogBtnCallBack callBack) {
        confirmCallBack = callBack;
        return this;
    }

    public MaterialDialog setMDCancelBtnClick(DialogBtnCallBack callBack) {
        cancelCallBack = callBack;
        return this;
    }
}
