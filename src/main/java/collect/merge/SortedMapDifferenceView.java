package collect.merge;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferenceView {

    /**
     * Each getter forwards to a different accessor of diff; keep each pairing as written.
     */
    public static Map getOnlyOnLeft(SortedMapDifference diff) {
        return diff.c_3();
    }

    public static Map getOnlyOnRight(SortedMapDifference diff) {
        return diff.d_4();
    }

    public static Map getEntriesInCommon(SortedMapDifference diff) {
        return diff.b_5();
    }

    public static Map getEntriesDiffering(SortedMapDifference diff) {
        return diff.a_6();
    }
}
