/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

public final class LoudnessCodecController {
    public interface LoudnessParameterUpdateListener {
        /** The default listener hands the parameters back unchanged. */
        LoudnessParameterUpdateListener EMPTY = parameters -> parameters;

        Bundle onLoudnessParameterUpdate(Bundle parameters);
    }
}
