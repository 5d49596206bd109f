/*
 * Gives fixed answers to track selection calls: one long constant, three methods that do nothing,
 * and a chunk-load check that is always false. No argument is ever read, so passing null causes no
 * error.
 */
package playback.selection;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

/** No-op and constant implementations of {@link ExoTrackSelection} calls. */
public final class TrackSelectionHelper {
  /** Always returns {@code -2147483647}. */
  public static long getUnsetValue(ExoTrackSelection trackSelection) {
    return -2147483647L;
  }

  public static void onEnabled(ExoTrackSelection trackSelection) {}

  public static void setPlayWhenReady(ExoTrackSelection trackSelection, boolean playWhenReady) {}

  public static void onDisabled(ExoTrackSelection trackSelection) {}

  /** Never cancels the chunk load. */
  public static boolean shouldCancelChunkLoad(
      ExoTrackSelection trackSelection,
      long playbackPositionUs,
      Chunk loadingChunk,
      List queue) {
    return false;
  }
}
