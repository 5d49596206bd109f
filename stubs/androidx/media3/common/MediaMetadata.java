/* Stand-in for androidx.media3, which no registry here serves: only the members this project calls. */
package androidx.media3.common;

import android.net.Uri;

public final class MediaMetadata {
    /** Artwork data. */
    public final byte[] k;
    /** Artwork URI. */
    public final Uri m;

    public MediaMetadata(byte[] artworkData, Uri artworkUri) {
        this.k = artworkData;
        this.m = artworkUri;
    }
}
