/*
 * Gives static entry points for registering and unregistering a codec buffer-available listener.
 */
package app.codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class BufferAvailableListenerHelper {
    /**
     * Returns at once, and the listener is neither stored nor invoked.
     */
    public static void addBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
    }

    public static void removeBufferAvailableListener(
        MediaCodecAdapter.OnBufferAvailableListener listener) {
    }
}
