package collect.merge;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class SortedMultisetMerger<E>
    implements BinaryOperator<Multiset<E>> {

    public SortedMultisetMerger() {}

    @Override
    public Multiset<E> apply(Multiset<E> a, Multiset<E> b) {
        // s receives a first and b second; the multiset it returns is the result.
        return ImmutableSortedMultiset.s(a, b);
    }
}
