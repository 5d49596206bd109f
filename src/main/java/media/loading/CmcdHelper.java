package media.loading;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.common.collect.ImmutableListMultimap;

/** Constant implementations of {@link CmcdConfiguration.RequestConfig} calls. */
public final class CmcdHelper {

  /** Allows every key. */
  public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
    // No key is filtered, whatever config holds.
    return true;
  }

  /** Returns no custom headers. */
  public static ImmutableListMultimap<String, String> getCustomHeaders(
      CmcdConfiguration.RequestConfig config) {
    // An empty immutable multimap; callers cannot add to it.
    return ImmutableListMultimap.of();
  }

  /** Always returns {@code -2147483647}. */
  public static int getRequestIndex(
      CmcdConfiguration.RequestConfig config, int requestedMaximumThroughputKbps) {
    // Integer.MIN_VALUE + 1, whatever requestedMaximumThroughputKbps is.
    return -2147483647;
  }
}
