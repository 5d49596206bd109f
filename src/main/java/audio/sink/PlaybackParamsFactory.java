/*
 * Creates a fresh default PlaybackParams instance each time it is called.
 */
package audio.sink;

import android.media.PlaybackParams;

public final class PlaybackParamsFactory {
    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }
}
