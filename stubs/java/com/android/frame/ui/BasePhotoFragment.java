// Stand-in for com.android.frame's photo fragment (written from the app's callers), on TakePhoto.
package com.android.frame.ui;

import android.content.Intent;

import com.jph.takephoto.app.TakePhoto;

/**
 * initPhotoDialog() lets the user take a photo or choose one; it comes back through the
 * TakeResultListener callbacks that the fragment implements.
 */
public abstract class BasePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    private TakePhoto takePhoto() {
        if (takePhoto == null) takePhoto = new TakePhoto(this, this);
        return takePhoto;
    }

    public void initPhotoDialog() {
        if (getActivity() != null) BasePhotoActivity.showPhotoDialog(getActivity(), takePhoto());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        takePhoto().onActivityResult(requestCode, resultCode, data);
    }
}
