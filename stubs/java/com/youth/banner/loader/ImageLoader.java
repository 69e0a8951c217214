// Stand-in for the Banner library (com.youth.banner): the image loader the app gives the banner.
// It makes the view of one page and shows the image (path: what the app put in the image list).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
