package playback.selection;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

/** No-op implementation of a {@link TrackSelector.InvalidationListener} call. */
public final class TrackSelectorHelper {
  /**
   * Neither listener nor renderer is used; the call does nothing.
   */
  public static void addRendererListener(
      TrackSelector.InvalidationListener listener, Renderer renderer) {}
}
