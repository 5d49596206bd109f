package collect.merge;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.BinaryOperator;

public final class ImmutableBiMapMerger implements BinaryOperator<ImmutableBiMap.Builder<Object, Object>> {
  @Override
  public ImmutableBiMap.Builder<Object, Object> apply(
      ImmutableBiMap.Builder<Object, Object> a,
      ImmutableBiMap.Builder<Object, Object> b) {
    // putAll is invoked on a with b; the order is significant.
    return a.putAll(b.build());
  }
}
