// Stand-in for TakePhoto's image (com.jph.takephoto), written from the app's callers.
package com.jph.takephoto.model;

/**
 * A taken or chosen photo, as a file of the app's own.
 */
public class TImage {

    private final String compressPath;

    public TImage(String path) {
        this.compressPath = path;
    }

    /** Path of the photo file to upload (stored as taken, not re-encoded). */
    public String getCompressPath() {
        return compressPath;
    }
}
