package collect.merge;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;
import com.google.common.collect.SortedMultiset;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Holds one comparator, and each apply call makes a sorted copy of the input multiset with it.
 */
public final class SortedMultisetFunction<E>
    implements Function<Multiset<E>, SortedMultiset<E>> {
  public final Comparator comparator;

    public SortedMultisetFunction(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public SortedMultiset<E> apply(Multiset a) {
        // The input a is copied, with its counts, in the order of comparator.
        return ImmutableSortedMultiset.copyOf(comparator, a);
    }
}
