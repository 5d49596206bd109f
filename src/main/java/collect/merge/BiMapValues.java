package collect.merge;

import com.google.common.collect.BiMap;

import java.util.Collection;

/** Static accessor for the values of a {@link BiMap}. */
public final class BiMapValues {

  public static Collection getValues(BiMap biMap) {
    // Forwards to values; a null biMap throws NullPointerException.
    return biMap.values();
  }
}
