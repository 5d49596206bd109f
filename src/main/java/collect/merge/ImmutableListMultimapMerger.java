package collect.merge;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.BinaryOperator;

public final class ImmutableListMultimapMerger implements BinaryOperator<ImmutableListMultimap.Builder<Object, Object>> {
  @Override
  public ImmutableListMultimap.Builder<Object, Object> apply(
      ImmutableListMultimap.Builder<Object, Object> a,
      ImmutableListMultimap.Builder<Object, Object> b) {
    // List multimaps keep insertion order, so calling putAll on a with b matters.
    return a.putAll(b.build());
  }
}
