/*
 * Adds each element to the given ImmutableList builder, in the BiConsumer shape that a collector's
 * accumulator takes.
 */
package collect.merge;

import com.google.common.collect.ImmutableList;

import java.util.function.BiConsumer;

public final class ImmutableListAdder implements BiConsumer<ImmutableList.Builder<Object>, Object> {
  @Override
  public void accept(ImmutableList.Builder<Object> objectBuilder, Object element) {
    objectBuilder.add(element);
  }
}
