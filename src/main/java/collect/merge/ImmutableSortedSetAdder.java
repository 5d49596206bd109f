/*
 * Adds one element to an ImmutableSortedSet builder; the builder's comparator decides ordering and
 * duplicates when it is built.
 */
package collect.merge;

import com.google.common.collect.ImmutableSortedSet;

import java.util.function.BiConsumer;

public final class ImmutableSortedSetAdder implements BiConsumer<ImmutableSortedSet.Builder<Object>, Object> {
  @Override
  public void accept(ImmutableSortedSet.Builder<Object> objectBuilder, Object o) {
    objectBuilder.add(o);
  }
}
