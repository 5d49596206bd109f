/*
 * Provides static hooks for configuring an AudioSink. Every method except the offload query has an
 * empty body and leaves the sink untouched, and the offload query returns a fixed answer
 * regardless of input.
 */
package audio.sink;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.Format;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkHelper {
    public static void setPlayerId(AudioSink audioSink, @Nullable PlayerId playerId) {
    }

    public static void setOutputStreamOffset(AudioSink audioSink, long outputStreamOffsetUs) {
    }

    public static void setClock(AudioSink audioSink, Clock clock) {
    }

    public static void resetAudioSink(AudioSink audioSink) {
    }

    /**
     * Always returns AudioOffloadSupport.DEFAULT_UNSUPPORTED, whatever the sink or format.
     */
    public static AudioOffloadSupport getOffloadSupport(AudioSink audioSink, Format format) {
        // Neither argument is read, so a null sink or format still gets this constant.
        return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
    }

    /**
     * The API 23 requirement is declared, though the empty body makes no version-specific call.
     */
    @RequiresApi(23)
    public static void setPreferredDevice(AudioSink audioSink, @Nullable AudioDeviceInfo audioDeviceInfo) {
    }

    @RequiresApi(29)
    public static void setOffloadMode(AudioSink audioSink, int offloadMode) {
    }

    /**
     * Both frame counts are ignored, and no delay or padding reaches the sink.
     */
    @RequiresApi(29)
    public static void setOffloadDelayPadding(AudioSink audioSink, int delayInFrames, int paddingInFrames) {
    }
}
