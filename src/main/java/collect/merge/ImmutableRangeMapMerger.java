package collect.merge;

import com.google.common.collect.ImmutableRangeMap;

import java.util.function.BinaryOperator;

public final class ImmutableRangeMapMerger implements BinaryOperator<ImmutableRangeMap.Builder<Comparable<?>, Object>> {
  @Override
  public ImmutableRangeMap.Builder<Comparable<?>, Object> apply(
      ImmutableRangeMap.Builder<Comparable<?>, Object> a,
      ImmutableRangeMap.Builder<Comparable<?>, Object> b) {
    // putAll is called on a with b as argument; that result becomes the merged builder.
    return a.putAll(b.build());
  }
}
