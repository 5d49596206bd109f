package app.codec;

import android.os.Bundle;

import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public final class LoudnessBundleHelper {
    static {
        // Reads the default listener so that the interface gets initialized.
        LoudnessCodecController.LoudnessParameterUpdateListener listener =
            LoudnessCodecController.LoudnessParameterUpdateListener.EMPTY;
    }

    /**
     * Returns the same Bundle it is given; nothing is copied, and null passes through.
     */
    public static Bundle toBundle(Bundle bundle) {
        return bundle;
    }
}
