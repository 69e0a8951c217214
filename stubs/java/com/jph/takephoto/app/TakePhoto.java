// Stand-in for TakePhoto (com.jph.takephoto): a photo from the camera or the gallery through
// Android's own intents, handed back as a file in the app's cache.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the camera or the gallery from an activity or a support fragment, whose
 * onActivityResult must be handed on to {@link #onActivityResult}.
 */
public class TakePhoto {

    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    private static final int REQUEST_CAPTURE = 0x7101;
    private static final int REQUEST_PICK = 0x7102;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    /** Where the camera writes the photo, when the media store gives a place. */
    private Uri captureUri;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhoto(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    public void onPickFromCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureUri = null;
        try {
            captureUri = context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException noMediaStore) {
            // then the camera hands back a small picture in the result
        }
        if (captureUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        start(intent, REQUEST_CAPTURE);
    }

    public void onPickFromGallery() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    /** Takes the answer of the camera or gallery; other request codes are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        Uri source = requestCode == REQUEST_PICK ? (data == null ? null : data.getData()) : captureUri;
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE && captureUri != null) {
                try {
                    context().getContentResolver().delete(captureUri, null, null);
                } catch (RuntimeException ignored) {
                    // the empty entry stays
                }
            }
            listener.takeCancel();
            return;
        }
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (source != null) copy(context().getContentResolver().openInputStream(source), file);
        } catch (IOException | RuntimeException e) {
            file.delete();
        }
        // a camera that did not write to captureUri hands back a small picture instead
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (file.length() == 0 && thumbnail instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                file.delete();
            }
        }
        if (file.length() > 0) listener.takeSuccess(new TResult(new TImage(file.getPath())));
        else listener.takeFail(new TResult(null), "照片读取失败");
    }

    private Context context() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            listener.takeFail(new TResult(null), "无法打开相机或相册");
        }
    }

    private static void copy(InputStream in, File to) throws IOException {
        if (in == null) throw new IOException("no photo");
        try (InputStream input = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }
}
