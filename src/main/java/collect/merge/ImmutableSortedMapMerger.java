package collect.merge;

import com.google.common.collect.ImmutableSortedMap;

import java.util.function.BinaryOperator;

public final class ImmutableSortedMapMerger implements BinaryOperator<ImmutableSortedMap.Builder<Object, Object>> {
  @Override
  public ImmutableSortedMap.Builder<Object, Object> apply(
      ImmutableSortedMap.Builder<Object, Object> a,
      ImmutableSortedMap.Builder<Object, Object> b) {
    // Keep a as receiver and b as argument of putAll; the result is returned.
    return a.putAll(b.build());
  }
}
