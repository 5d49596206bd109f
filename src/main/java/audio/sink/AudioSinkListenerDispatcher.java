/*
 * Collects static methods that each match one AudioSink.Listener event, taking the listener and
 * any event data. Every body is empty, so nothing is forwarded and a null listener causes no
 * exception.
 */
package audio.sink;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkListenerDispatcher {
    public static void notifyAudioSinkPositionAdvancing(AudioSink.Listener audioSinkListener,
            long playoutStartSystemTimeMs) {
    }

    public static void notifyAudioSinkUnderrun(AudioSink.Listener audioSinkListener) {
    }

    public static void notifyAudioSinkReset(AudioSink.Listener audioSinkListener) {
    }

    public static void notifyAudioSinkInitialized(AudioSink.Listener audioSinkListener,
            AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioSinkStarted(AudioSink.Listener audioSinkListener) {
    }

    public static void notifyAudioSinkReleased(AudioSink.Listener audioSinkListener,
            AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioSinkIdle(AudioSink.Listener audioSinkListener) {
    }

    /**
     * The error argument is dropped, and no failure reaches the listener.
     */
    public static void notifyAudioSinkFailed(AudioSink.Listener audioSinkListener,
            Exception audioSinkError) {
    }
}
