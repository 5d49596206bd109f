/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.audio;

public final class AudioOffloadSupport {
    /** Offload is not supported. */
    public static final AudioOffloadSupport DEFAULT_UNSUPPORTED = new AudioOffloadSupport();
}
