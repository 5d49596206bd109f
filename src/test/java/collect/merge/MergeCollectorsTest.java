/*
 * Tests the accumulator, combiner and finisher pieces that let collectors produce Guava immutable
 * collections, plus accessors that expose views of Guava collections. collectInHalves imitates a
 * parallel collect: two fresh containers each take half the input, the combiner merges them left
 * first, and the finisher builds the result. The merger tests call combiners directly on
 * pre-filled builders and compare the built result's toString. The multiset test counts elements
 * with a weight, merges the counts and sorts them. The view test checks that each accessor returns
 * the live key, entry or value view of the collection it is given.
 */
package collect.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;
import com.google.common.collect.Range;
import com.google.common.collect.SortedMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.collect.TreeMultiset;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class MergeCollectorsTest {

    /** Accumulates each half into its own container, combines them, then finishes. */
    @SuppressWarnings("unchecked")
    private static Object collectInHalves(Collector collector, List<?> items) {
        // Two separate supplier calls give two independent containers, as separate threads would
        // have.
        Object left = collector.supplier().get();
        Object right = collector.supplier().get();
        // With four items half is 2, so the left container gets "c","a" and the right gets
        // "b","a"; for an odd size the right side takes the extra item.
        int half = items.size() / 2;
        items.subList(0, half).forEach(x -> collector.accumulator().accept(left, x));
        items.subList(half, items.size()).forEach(x -> collector.accumulator().accept(right, x));
        // The combiner receives left before right, so order-keeping results show left-half items
        // first.
        return collector.finisher().apply(collector.combiner().apply(left, right));
    }

    @Test
    public void buildersAccumulateCombineAndFinish() {
        // The repeated "a" lands in both halves, which shows how each container treats duplicates
        // arriving from different sides.
        List<Object> items = Arrays.asList("c", "a", "b", "a");
        // The list keeps input order with both "a" entries, so the list merger appends the right
        // builder after the left.
        assertEquals(ImmutableList.of("c", "a", "b", "a"), collectInHalves(Collector.of(
                ImmutableList::builder, new ImmutableListAdder(), new ImmutableListMerger(), ImmutableList.Builder::build), items));
        // The set keeps first-seen order, so the right half's "a" is dropped: c, a from the left,
        // then b.
        assertEquals(ImmutableList.of("c", "a", "b"), ((ImmutableSet<?>) collectInHalves(Collector.of(
                ImmutableSet::builder, new ImmutableSetAdder(), new ImmutableSetMerger(), ImmutableSet.Builder::build), items)).asList());
        // The comparator is cast to raw because the element type is Object.
        ImmutableSortedSet<?> sorted = (ImmutableSortedSet<?>) collectInHalves(Collector.of(
                () -> new ImmutableSortedSet.Builder<Object>((Comparator) Comparator.naturalOrder()),
                new ImmutableSortedSetAdder(), new ImmutableSortedSetMerger(), ImmutableSortedSet.Builder::build), items);
        assertEquals(ImmutableList.of("a", "b", "c"), sorted.asList());

        ImmutableRangeSet.Builder<Comparable<?>> ranges = ImmutableRangeSet.builder();
        // The adder adds [1..3] while [5..6] goes into the other builder directly; the ranges are
        // disjoint, so both survive the merge.
        new ImmutableRangeSetAdder().accept(ranges, (Range) Range.closed(1, 3));
        ImmutableRangeSet.Builder<Comparable<?>> more = ImmutableRangeSet.builder();
        more.add((Range) Range.closed(5, 6));
        assertEquals("[[1..3], [5..6]]", new ImmutableRangeSetMerger().apply(ranges, more).build().toString());

        List<Object> added = new ArrayList<>();
        // The adder is bound to its target list and puts each accepted value into it.
        new CollectionAdder<>(added).accept("x");
        assertEquals(Arrays.asList("x"), added);
        assertThrows(NullPointerException.class, () -> new NullCheckConsumer().accept(null));
    }

    @Test
    public void mapBuildersMergeLeftThenRight() {
        // Keys differ, so the merged map holds both entries in left-then-right order.
        assertEquals("{a=1, b=2}", new MapBuilderMerger().apply(ImmutableMap.builder().put("a", 1), ImmutableMap.builder().put("b", 2)).build().toString());
        assertEquals("{a=1, b=2}", new ImmutableBiMapMerger().apply(ImmutableBiMap.builder().put("a", 1), ImmutableBiMap.builder().put("b", 2)).build().toString());
        // Here "b" is in the left builder and "a" in the right, yet the output starts with "a",
        // since the sorted map orders by key and not by merge order.
        assertEquals("{a=1, b=2}", new ImmutableSortedMapMerger().apply(
                new ImmutableSortedMap.Builder<>((Comparator) Comparator.naturalOrder()).put("b", 2),
                new ImmutableSortedMap.Builder<>((Comparator) Comparator.naturalOrder()).put("a", 1)).build().toString());
        // The list multimap keeps the value 2 from both sides, giving [1, 2, 2], while the set
        // multimap below collapses it to [1, 2].
        assertEquals("{k=[1, 2, 2]}", new ImmutableListMultimapMerger().apply(ImmutableListMultimap.builder().put("k", 1).put("k", 2),
                ImmutableListMultimap.builder().put("k", 2)).build().toString());
        assertEquals("{k=[1, 2]}", new ImmutableSetMultimapMerger().apply(ImmutableSetMultimap.builder().put("k", 1).put("k", 2),
                ImmutableSetMultimap.builder().put("k", 2)).build().toString());
        // Cells from both builders share row "r", so the merged table has one row with columns c
        // and d.
        assertEquals("{r={c=1, d=2}}", new ImmutableTableMerger().apply(ImmutableTable.builder().put("r", "c", 1),
                ImmutableTable.builder().put("r", "d", 2)).build().toString());
        ImmutableRangeMap.Builder<Comparable<?>, Object> low = ImmutableRangeMap.builder();
        low.put((Range) Range.closedOpen(0, 10), "low");
        ImmutableRangeMap.Builder<Comparable<?>, Object> high = ImmutableRangeMap.builder();
        high.put((Range) Range.closedOpen(10, 20), "high");
        // The key 15 falls in [10, 20), which came from the right builder, so the right side's
        // ranges reach the result.
        assertEquals("high", new ImmutableRangeMapMerger().apply(low, high).build().get(15));
        // A key present on both sides makes build throw, so the map merger leaves key collisions
        // to the builder.
        assertThrows(IllegalArgumentException.class,
                () -> new MapBuilderMerger().apply(ImmutableMap.builder().put("a", 1), ImmutableMap.builder().put("a", 2)).build());
    }

    @Test
    public void sortedMultisetCollectorCountsMergesAndSorts() {
        // The key is the first letter and the count is the string length: "bb" gives b x 2 on the
        // left, "abc" gives a x 3 and "b" gives b x 1 on the right.
        SortedMultisetCounter<Object, String> counter = new SortedMultisetCounter<>(
                (Function<String, Object>) s -> s.substring(0, 1), (ToIntFunction<String>) String::length);
        Multiset<Object> left = HashMultiset.create();
        counter.accept(left, "bb");
        Multiset<Object> right = HashMultiset.create();
        counter.accept(right, "abc");
        counter.accept(right, "b");
        // Counts for the same key add up, so b reaches 3 and a stays at 3.
        Multiset<Object> merged = new SortedMultisetMerger<>().apply(left, right);
        // Reverse order places "b" ahead of "a" in the sorted result.
        SortedMultiset<Object> result = new SortedMultisetFunction<>(Comparator.reverseOrder()).apply(merged);
        assertEquals("[b x 3, a x 3]", result.entrySet().toString());
    }

    @Test
    public void viewsForwardToTheirCollections() {
        // The bimap holds only a=1, so its values view contains just 1.
        HashBiMap<String, Integer> biMap = HashBiMap.create(ImmutableMap.of("a", 1));
        assertEquals(ImmutableSet.of(1), ImmutableSet.copyOf(BiMapValues.getValues(biMap)));
        TreeBasedTable<String, String, Integer> table = TreeBasedTable.create();
        table.put("r2", "c", 2);
        table.put("r1", "c", 1);
        // The tree table sorts row keys, so r1 comes first although it was inserted second.
        assertEquals("[r1, r2]", RowSortedTableView.getRowKeySet(table).toString());
        assertEquals("{r1={c=1}, r2={c=2}}", RowSortedTableView.getRowMap(table).toString());
        // Key a is only on the left, d only on the right, b is equal on both sides, and c differs
        // with 3 against 4.
        var diff = Maps.difference(ImmutableSortedMap.of("a", 1, "b", 2, "c", 3), ImmutableSortedMap.of("b", 2, "c", 4, "d", 5));
        assertEquals("{a=1}", SortedMapDifferenceView.getOnlyOnLeft(diff).toString());
        assertEquals("{d=5}", SortedMapDifferenceView.getOnlyOnRight(diff).toString());
        assertEquals("{b=2}", SortedMapDifferenceView.getEntriesInCommon(diff).toString());
        assertEquals("{c=(3, 4)}", SortedMapDifferenceView.getEntriesDiffering(diff).toString());
        // The input has "b" twice; the element set lists each distinct element once, in sorted
        // order.
        TreeMultiset<String> multiset = TreeMultiset.create(Arrays.asList("b", "a", "b"));
        assertEquals("[a, b]", SortedMultisetView.getElementSet(multiset).toString());
        assertEquals("a", SortedMultisetView.getSortedElementSet(multiset).first());
    }
}
