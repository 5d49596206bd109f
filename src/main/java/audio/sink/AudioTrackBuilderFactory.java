/*
 * Returns a new, unconfigured AudioTrack.Builder on every call.
 */
package audio.sink;

import android.media.AudioTrack;

public final class AudioTrackBuilderFactory {
    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }
}
