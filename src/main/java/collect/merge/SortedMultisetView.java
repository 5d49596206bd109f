package collect.merge;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetView {

    /**
     * Both getters return elementSet's result, typed as Set or SortedSet.
     */
    public static Set getElementSet(SortedMultiset multiset) {
        return multiset.elementSet();
    }

    public static SortedSet getSortedElementSet(SortedMultiset multiset) {
        return multiset.elementSet();
    }
}
