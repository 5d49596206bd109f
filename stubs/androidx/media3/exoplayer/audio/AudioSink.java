/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
