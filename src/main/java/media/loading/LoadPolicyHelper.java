package media.loading;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * No-op implementation of a {@link LoadErrorHandlingPolicy} call.
 */
public final class LoadPolicyHelper {

  /**
   * This call leaves loadPolicy unchanged; retryDelayMs is discarded.
   */
  public static void setRetryDelayMs(LoadErrorHandlingPolicy loadPolicy, long retryDelayMs) {}
}
