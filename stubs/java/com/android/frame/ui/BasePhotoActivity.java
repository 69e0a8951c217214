// Stand-in for com.android.frame's photo activity (written from the app's callers), on TakePhoto.
package com.android.frame.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jph.takephoto.app.TakePhoto;

/**
 * initPhotoDialog() lets the user take a photo or choose one; it comes back through the
 * TakeResultListener callbacks that the screen implements.
 */
public abstract class BasePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    private TakePhoto takePhoto() {
        if (takePhoto == null) takePhoto = new TakePhoto(this, this);
        return takePhoto;
    }

    public void initPhotoDialog() {
        showPhotoDialog(this, takePhoto());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /** The camera / gallery chooser, shared with BasePhotoFragment. */
    static void showPhotoDialog(Context context, final TakePhoto takePhoto) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) takePhoto.onPickFromCapture();
                        else takePhoto.onPickFromGallery();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
