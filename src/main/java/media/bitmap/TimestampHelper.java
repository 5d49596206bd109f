/*
 * Returns one fixed long constant and ignores the given timestamp iterator entirely.
 */
package media.bitmap;

import androidx.media3.common.util.TimestampIterator;

public final class TimestampHelper {

  /** Always returns {@code -9223372036854775807}. */
  public static long getUnsetTimestamp(TimestampIterator timestampIterator) {
    return -9223372036854775807L;
  }
}
