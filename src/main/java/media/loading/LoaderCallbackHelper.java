package media.loading;

import androidx.media3.exoplayer.upstream.Loader;

/**
 * No-op implementation of a {@link Loader.Callback} call.
 */
public final class LoaderCallbackHelper {

  /**
   * Nothing is forwarded to loaderCallback; the load results are dropped.
   */
  public static void notifyLoadCompleted(Loader.Callback<?> loaderCallback,
      Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int bytesLoaded) {}
}
