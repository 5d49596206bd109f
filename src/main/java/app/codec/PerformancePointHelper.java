/*
 * Wraps building an Android video-capabilities performance point from a frame size and rate.
 */
package app.codec;

import android.media.MediaCodecInfo;

public final class PerformancePointHelper {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint
    createPerformancePoint(int width, int height, int maxFrameRate) {
        // Arguments go straight to the platform constructor in width, height, frame-rate order.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, maxFrameRate);
    }
}
