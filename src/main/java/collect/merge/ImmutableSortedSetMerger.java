/*
 * Combines two ImmutableSortedSet builders by building b and adding its elements into a, which is
 * returned as the result.
 */
package collect.merge;

import com.google.common.collect.ImmutableSortedSet;

import java.util.function.BinaryOperator;

public final class ImmutableSortedSetMerger implements BinaryOperator<ImmutableSortedSet.Builder<Object>> {
  @Override
  public ImmutableSortedSet.Builder<Object> apply(
      ImmutableSortedSet.Builder<Object> a,
      ImmutableSortedSet.Builder<Object> b) {
    return a.addAll(b.build());
  }
}
