package collect.merge;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class SortedMultisetMerger<E>
    implements BinaryOperator<Multiset<E>> {

    public SortedMultisetMerger() {}

    @Override
    public Multiset<E> apply(Multiset<E> a, Multiset<E> b) {
        // Every element of b, with its count, is added to a, which is the result.
        a.addAll(b);
        return a;
    }
}
