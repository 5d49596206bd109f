package collect.merge;

import com.google.common.collect.ImmutableTable;

import java.util.function.BinaryOperator;

public final class ImmutableTableMerger implements BinaryOperator<ImmutableTable.Builder<Object, Object, Object>> {
  @Override
  public ImmutableTable.Builder<Object, Object, Object> apply(
      ImmutableTable.Builder<Object, Object, Object> a,
      ImmutableTable.Builder<Object, Object, Object> b) {
    // putAll is called on a, taking b; swapping them changes the receiver.
    return a.putAll(b.build());
  }
}
