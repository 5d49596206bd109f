/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.common;

import android.net.Uri;

public final class MediaMetadata {
    public final byte[] artworkData;
    public final Uri artworkUri;

    public MediaMetadata(byte[] artworkData, Uri artworkUri) {
        this.artworkData = artworkData;
        this.artworkUri = artworkUri;
    }
}
