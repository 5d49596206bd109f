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
    // artworkData is checked first, so when both are set, artworkUri is never used.
    if (metadata.artworkData != null) {
      return loader.decodeBitmap(metadata.artworkData);
    } else if (metadata.artworkUri != null) {
      return loader.loadBitmap(metadata.artworkUri);
    }
    // Callers must handle null; no future is created in this case.
    return null;
  }
}
