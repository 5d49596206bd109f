package collect.merge;

import com.google.common.collect.ImmutableRangeSet;

import java.util.function.BinaryOperator;

public final class ImmutableRangeSetMerger implements BinaryOperator<ImmutableRangeSet.Builder<Comparable<?>>> {
  @Override
  public ImmutableRangeSet.Builder<Comparable<?>> apply(
      ImmutableRangeSet.Builder<Comparable<?>> a,
      ImmutableRangeSet.Builder<Comparable<?>> b) {
    // a is the receiver of addAll and b its argument; keep this order.
    return a.addAll(b.build());
  }
}
