/*
 * Builds Media3 codec adapter factories bound to an Android context. The static block reads the
 * DEFAULT factory once, when the class loads.
 */
package app.codec;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class MediaCodecAdapterFactoryHelper {
    static {
        // Reads the default factory so that the interface gets initialized.
        MediaCodecAdapter.Factory factory = MediaCodecAdapter.Factory.DEFAULT;
    }

    /**
     * Each call returns a new DefaultMediaCodecAdapterFactory, and no instance is cached or shared
     * between callers.
     */
    public static MediaCodecAdapter.Factory createAdapterFactory(Context context) {
        return new DefaultMediaCodecAdapterFactory(context);
    }
}
