package collect.merge;

import com.google.common.collect.ImmutableSet;

import java.util.function.BinaryOperator;

public final class ImmutableSetMerger implements BinaryOperator<ImmutableSet.Builder<Object>> {
  @Override
  public ImmutableSet.Builder<Object> apply(
      ImmutableSet.Builder<Object> a,
      ImmutableSet.Builder<Object> b) {
    // Returns what addAll returns; a receives the call, b is the argument.
    return a.addAll(b.build());
  }
}
