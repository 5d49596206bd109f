/*
 * Adds one range to the ImmutableRangeSet builder, in the BiConsumer accumulator shape; any checks
 * between ranges are left to the builder.
 */
package collect.merge;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class ImmutableRangeSetAdder implements BiConsumer<ImmutableRangeSet.Builder<Comparable<?>>, Range<Comparable<?>>> {
  @Override
  public void accept(ImmutableRangeSet.Builder<Comparable<?>> objectBuilder, Range<Comparable<?>> range) {
    objectBuilder.add(range);
  }
}
