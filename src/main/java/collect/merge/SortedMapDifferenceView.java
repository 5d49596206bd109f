/*
 * Static getters that expose the four parts of a SortedMapDifference as raw Maps: entries only in
 * the left map, only in the right, in common, and differing.
 */
package collect.merge;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferenceView {

    public static Map getOnlyOnLeft(SortedMapDifference diff) {
        return diff.entriesOnlyOnLeft();
    }

    public static Map getOnlyOnRight(SortedMapDifference diff) {
        return diff.entriesOnlyOnRight();
    }

    public static Map getEntriesInCommon(SortedMapDifference diff) {
        return diff.entriesInCommon();
    }

    public static Map getEntriesDiffering(SortedMapDifference diff) {
        return diff.entriesDiffering();
    }
}
