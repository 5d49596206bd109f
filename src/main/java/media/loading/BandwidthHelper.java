/*
 * Returns one fixed long constant and never reads the given bandwidth meter.
 */
package media.loading;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthHelper {

  /** Always returns {@code -9223372036854775807}. */
  public static long getUnsetEstimate(BandwidthMeter bandwidthMeter) {
    return -9223372036854775807L;
  }
}
