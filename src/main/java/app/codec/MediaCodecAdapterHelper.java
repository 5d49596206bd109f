/*
 * Answers whether a codec adapter can take a buffer-available listener.
 */
package app.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class MediaCodecAdapterHelper {
    public static boolean supportsBufferListener(
        MediaCodecAdapter codecAdapter, MediaCodecAdapter.OnBufferAvailableListener listener) {
        // Always reports false for any adapter or listener, since neither argument is read.
        return false;
    }
}
