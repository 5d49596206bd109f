package collect.merge;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.function.BinaryOperator;

public final class ImmutableSetMultimapMerger implements BinaryOperator<ImmutableSetMultimap.Builder<Object, Object>> {
  @Override
  public ImmutableSetMultimap.Builder<Object, Object> apply(
      ImmutableSetMultimap.Builder<Object, Object> a,
      ImmutableSetMultimap.Builder<Object, Object> b) {
    // a is the receiver and b the argument; the result of putAll is returned.
    return a.putAll(b.build());
  }
}
