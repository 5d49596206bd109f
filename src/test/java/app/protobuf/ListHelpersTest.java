/*
 * Checks that the mutable-copy helpers for the protobuf primitive lists used by the preferences
 * DataStore accept the library's frozen empty lists and return lists that can be added to. A
 * reflective helper fetches each frozen list. The test then copies it and adds one boxed value,
 * checking that it reads back.
 */
package app.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.datastore.preferences.protobuf.Internal;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.List;

public class ListHelpersTest {
    /** The library's primitive lists are package-private; their frozen empty list is public. */
    private static Object frozenEmpty(String kind) throws Exception {
        // The class name is kind plus "ArrayList", so kind must be one of the prefixes used below:
        // Int, Boolean, Double, Float or Long.
        Method emptyList = Class.forName("androidx.datastore.preferences.protobuf." + kind + "ArrayList").getDeclaredMethod("emptyList");
        // The call is made reflectively because the declaring class cannot be named from this
        // package.
        emptyList.setAccessible(true);
        return emptyList.invoke(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void copiesAreMutableAndKeepTheElements() throws Exception {
        Internal.IntList ints = (Internal.IntList) frozenEmpty("Int");
        // The source list is frozen, so adding to it throws; the copies below must accept
        // additions.
        assertThrows(UnsupportedOperationException.class, () -> ints.addInt(1));
        Internal.IntList copy = (Internal.IntList) IntListHelper.mutableCopyWithCapacity(ints, 4);
        copy.addInt(7);
        // Copying a copy at a larger capacity keeps the 7 at index 0.
        assertEquals(7, ((Internal.IntList) IntListHelper.mutableCopyWithCapacity(copy, 8)).getInt(0));
        // The sample value for lists[i] sits at index 2*i+1, in the same order as the lists array
        // built below.
        Object[] kinds = {"Boolean", true, "Double", 1.5d, "Float", 2.5f, "Long", 9L};
        List<Object> booleans = BooleanListHelper.mutableCopyWithCapacity((Internal.BooleanList) frozenEmpty("Boolean"), 1);
        List<Object> doubles = DoubleListHelper.mutableCopyWithCapacity((Internal.DoubleList) frozenEmpty("Double"), 1);
        List<Object> floats = FloatListHelper.mutableCopyWithCapacity((Internal.FloatList) frozenEmpty("Float"), 1);
        List<Object> longs = LongListHelper.mutableCopyWithCapacity((Internal.LongList) frozenEmpty("Long"), 1);
        List<Object>[] lists = new List[] {booleans, doubles, floats, longs};
        for (int i = 0; i < lists.length; i++) {
            lists[i].add(kinds[2 * i + 1]);
            assertEquals(kinds[2 * i + 1], lists[i].get(0));
        }
    }
}
