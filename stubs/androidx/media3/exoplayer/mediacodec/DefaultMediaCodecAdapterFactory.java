/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.exoplayer.mediacodec;

import android.content.Context;

public final class DefaultMediaCodecAdapterFactory implements MediaCodecAdapter.Factory {
    public final Context context;

    public DefaultMediaCodecAdapterFactory(Context context) {
        this.context = context;
    }
}
