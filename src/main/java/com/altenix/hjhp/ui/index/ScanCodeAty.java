/*
 * Scans QR codes with the camera and acts on the text it reads. The activity registers itself as
 * the scanner's delegate and starts spotting in initData and again in onResume, and it stops the
 * camera in onStop. A result beginning with "http" opens WebLoadUrlAty and closes this screen;
 * anything else is shown in a dialog.
 */
package com.altenix.hjhp.ui.index;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.android.frame.util.AppJsonUtil;
import com.altenix.hjhp.R;
import com.altenix.hjhp.ui.BaseAty;
import com.altenix.hjhp.ui.WebLoadUrlAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:二维码扫一扫
 */
public class ScanCodeAty extends BaseAty implements QRCodeView.Delegate {

    @Bind(R.id.zxingview)
    QRCodeView mQRCodeView;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.scan_code_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "扫一扫");
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    public void requestData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Spotting restarts on each resume, because onStop released the camera.
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        String msg = result;
        // startsWith is case-sensitive: a result beginning "https" passes, but one beginning
        // "HTTP" goes to the dialog.
        if (msg.startsWith("http")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", result);
            startActivity(WebLoadUrlAty.class, bundle);
            setHasAnimiation(false);
            finish();
        } else {
            new AlertDialog.Builder(this).setTitle("扫码结果").setMessage(result).setPositiveButton("确定", null).create().show();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("二维码扫码失败");
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        switch (what) {
            case 2:
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage(AppJsonUtil.getResultInfo(result).getMessage())
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Closing the error dialog in any way also closes the screen.
                                finish();
                            }
                        })
                        .setNegativeButton("确定", null).show();
                // isShowToast is false only while the base handler runs for request 2, after the
                // dialog is up; it is set back to true once super returns, for every request code.
                isShowToast = false;
                break;
        }
        super.onError(result, call, response, what);
        isShowToast = true;
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
    }

}
