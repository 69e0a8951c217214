// Stand-in for TakePhoto's result (com.jph.takephoto), written from the app's callers.
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    /** The photo; null on failure. */
    public TImage getImage() {
        return image;
    }
}
