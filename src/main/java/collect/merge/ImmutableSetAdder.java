/*
 * Adds one element to an ImmutableSet builder, which keeps only the first of equal elements.
 */
package collect.merge;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiConsumer;

public final class ImmutableSetAdder implements BiConsumer<ImmutableSet.Builder<Object>, Object> {
  @Override
  public void accept(ImmutableSet.Builder<Object> objectBuilder, Object o) {
    objectBuilder.add(o);
  }
}
