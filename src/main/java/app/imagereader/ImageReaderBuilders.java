/*
 * Creates an Android ImageReader builder for a given width and height.
 */
package app.imagereader;

import android.media.ImageReader;

public final class ImageReaderBuilders {
    public static ImageReader.Builder newBuilder(int width, int height) {
        // A new builder is made on every call.
        return new ImageReader.Builder(width, height);
    }
}
