package collect.merge;

import com.google.common.collect.ImmutableMap;

import java.util.function.BinaryOperator;

public final class MapBuilderMerger implements BinaryOperator<ImmutableMap.Builder<Object, Object>> {
  @Override
  public ImmutableMap.Builder<Object, Object> apply(
          ImmutableMap.Builder<Object, Object> a,
          ImmutableMap.Builder<Object, Object> b) {
    // Order matters: putAll is called on a with b, never the reverse.
    return a.putAll(b.build());
  }
}
