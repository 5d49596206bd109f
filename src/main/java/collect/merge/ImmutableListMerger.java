package collect.merge;

import com.google.common.collect.ImmutableList;

import java.util.function.BinaryOperator;

public final class ImmutableListMerger implements BinaryOperator<ImmutableList.Builder<Object>> {
  @Override
  public ImmutableList.Builder<Object> apply(
      ImmutableList.Builder<Object> a,
      ImmutableList.Builder<Object> b) {
    // List order depends on calling addAll on a with b.
    return a.addAll(b.build());
  }
}
