/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter {
    interface OnBufferAvailableListener {
    }

    interface Factory {
        /** The default factory. */
        Factory DEFAULT = new DefaultMediaCodecAdapterFactory(null);
    }
}
