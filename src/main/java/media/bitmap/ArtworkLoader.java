package media.bitmap;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public final class ArtworkLoader {

  /**
   * Decodes the artwork data carried by the metadata, or else loads its artwork URI, returning
   * null if the metadata has neither.
   */
  @Nullable
  public static ListenableFuture loadArtwork(BitmapLoader loader, MediaMetadata metadata) {
    // k is checked first, so when both are set, m is never used.
    if (metadata.k != null) {
      return loader.decodeBitmap(metadata.k);
    } else if (metadata.m != null) {
      return loader.loadBitmap(metadata.m);
    }
    // Callers must handle null; no future is created in this case.
    return null;
  }
}
