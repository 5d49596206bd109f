/*
 * Groups static notification methods, one per audio renderer event, each taking an
 * AudioRendererEventListener plus that event's data. Every method body is empty, so a call reads
 * none of its arguments and never reaches the listener. Because nothing is dereferenced, no call
 * can throw, even when the listener is null, and callers may invoke them in any order.
 */
package audio.sink;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioRendererEventDispatcher {
    public static void notifyAudioEnabled(AudioRendererEventListener eventListener,
            DecoderCounters decoderCounters) {
    }

    public static void notifyAudioDisabled(AudioRendererEventListener eventListener,
            DecoderCounters decoderCounters) {
    }

    public static void notifyAudioSinkError(AudioRendererEventListener eventListener,
            Exception audioSinkError) {
    }

    public static void notifyAudioCodecError(AudioRendererEventListener eventListener,
            Exception audioCodecError) {
    }

    /**
     * The decoder name and both long values are accepted but never read.
     */
    public static void notifyAudioDecoderInitialized(AudioRendererEventListener eventListener,
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * The reuse evaluation is marked nullable, and null is fine because nothing dereferences it.
     */
    public static void notifyAudioInputFormatChanged(AudioRendererEventListener eventListener,
            Format inputFormat, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyAudioPositionAdvancing(AudioRendererEventListener eventListener,
            long playoutStartSystemTimeMs) {
    }

    /**
     * Mixes an int buffer size with two long values, and none of them is read.
     */
    public static void notifyAudioUnderrun(AudioRendererEventListener eventListener,
            int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void notifyAudioDecoderReleased(AudioRendererEventListener eventListener,
            String decoderName) {
    }

    /**
     * Initialized and released events carry the same AudioTrackConfig type, and both bodies are
     * empty.
     */
    public static void notifyAudioTrackInitialized(AudioRendererEventListener eventListener,
            AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioTrackReleased(AudioRendererEventListener eventListener,
            AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioSkipSilenceChanged(AudioRendererEventListener eventListener,
            boolean enabled) {
    }
}
