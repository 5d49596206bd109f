/*
 * Checks the methods in Backports against the behaviour of their java.lang.Math,
 * java.util.function and collection counterparts. They cover overflow-checked arithmetic, floor
 * division, predicate and consumer composition, and month-name tables for j$.time text styles.
 * They also cover a set-if-null on a raw field offset and null-refusing immutable copies. The
 * tests run on the plain JVM, so sun.misc.Unsafe is reached through reflection.
 */
package j$.com.android.tools.r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import j$.time.format.TextStyle;

import org.junit.Test;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import sun.misc.Unsafe;

public class BackportsTest {

    @Test
    public void exactArithmeticThrowsOnlyOnOverflow() {
        assertEquals(Integer.MAX_VALUE, Backports.toIntExact(Integer.MAX_VALUE));
        // 1L << 31 is 2147483648, one past Integer.MAX_VALUE, so narrowing it throws instead of
        // wrapping.
        assertThrows(ArithmeticException.class, () -> Backports.toIntExact(1L << 31));
        assertEquals(Long.MAX_VALUE, Backports.addExact(Long.MAX_VALUE - 1, 1));
        // Operands of opposite signs can't overflow: MAX + MIN is -1.
        assertEquals(-1, Backports.addExact(Long.MAX_VALUE, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, () -> Backports.addExact(Long.MAX_VALUE, 1));
        assertEquals(Long.MIN_VALUE, Backports.subtractExact(Long.MIN_VALUE + 1, 1));
        assertThrows(ArithmeticException.class, () -> Backports.subtractExact(Long.MIN_VALUE, 1));
        // (2^62 - 1) * 2 is 2^63 - 2, just under the limit, while 2^32 * 2^31 below is 2^63, one
        // past Long.MAX_VALUE, and throws.
        assertEquals(Long.MAX_VALUE - 1, Backports.multiplyExact((1L << 62) - 1, 2));
        assertEquals(-12, Backports.multiplyExact(-3, 4));
        assertEquals(Long.MIN_VALUE, Backports.multiplyExact(1, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, () -> Backports.multiplyExact(1L << 32, 1L << 31));
        // -1 * Long.MIN_VALUE has no positive long to land on, so it throws, while 1 * MIN_VALUE
        // is exact.
        assertThrows(ArithmeticException.class, () -> Backports.multiplyExact(-1, Long.MIN_VALUE));
    }

    @Test
    public void floorDivisionAndModulusFollowTheDivisorSign() {
        // Floor rounding goes toward negative infinity: -7/3 is -2.33, floored to -3, where plain
        // division would truncate to -2.
        assertEquals(-3, Backports.floorDiv(-7, 3));
        assertEquals(2, Backports.floorDiv(7, 3));
        assertEquals(-3, Backports.floorDiv(7, -3));
        assertEquals(-2, Backports.floorDiv(-6, 3));
        // floorMod takes the divisor's sign: -7 mod 3 is -7 - 3*(-3) = 2, and 7 mod -3 is 7 -
        // (-3)*(-3) = -2.
        assertEquals(2, Backports.floorMod(-7, 3));
        assertEquals(-2, Backports.floorMod(7, -3));
        assertEquals(1, Backports.floorMod(7, 3));
        assertEquals(0, Backports.floorMod(-6, 3));
        // A zero divisor throws ArithmeticException, as integer division does.
        assertThrows(ArithmeticException.class, () -> Backports.floorDiv(1, 0));
    }

    @Test
    public void predicatesAndConsumersCompose() {
        Predicate<Integer> positive = x -> x > 0;
        Predicate<Integer> even = x -> x % 2 == 0;
        assertTrue(Backports.predicateAnd(positive, even).test(2));
        assertFalse(Backports.predicateAnd(positive, even).test(3));
        assertTrue(Backports.predicateOr(positive, even).test(-2));
        assertFalse(Backports.predicateOr(positive, even).test(-3));
        assertTrue(Backports.predicateNegate(positive).test(-1));
        // predicateAndTest stops early: the first predicate fails on -1, so the throwing second
        // one never runs.
        assertFalse(Backports.predicateAndTest(positive, x -> { throw new AssertionError(); }, -1));
        // A null second predicate is rejected when composing, not later when testing.
        assertThrows(NullPointerException.class, () -> Backports.predicateAnd(positive, null));

        List<String> seen = new ArrayList<>();
        Backports.doubleConsumerAndThen(v -> seen.add("a" + v), v -> seen.add("b" + v)).accept(1.5);
        Backports.intConsumerAndThen(v -> seen.add("c" + v), v -> seen.add("d" + v)).accept(2);
        Backports.longConsumerAndThen(v -> seen.add("e" + v), v -> seen.add("f" + v)).accept(3L);
        Backports.doubleConsumerAndThenAccept(v -> seen.add("g" + v), v -> seen.add("h" + v), 4.0);
        // Each composed consumer runs the first consumer and then the second with the same value,
        // so the list holds pairs in call order.
        assertEquals(List.of("a1.5", "b1.5", "c2", "d2", "e3", "f3", "g4.0", "h4.0"), seen);
    }

    /** The weekday maps use Android's "c" pattern, which the JVM's SimpleDateFormat lacks. */
    @Test
    @SuppressWarnings("unchecked")
    public void monthNames() {
        // putMonthNames fills one month-number-to-name map per TextStyle, with months counted from
        // 1, so 1 is January and 12 is December; the raw cast lets the typed map be passed in.
        HashMap<TextStyle, Map<Long, String>> months = new HashMap<>();
        Backports.putMonthNames((HashMap) months, DateFormatSymbols.getInstance(Locale.ENGLISH), Locale.ENGLISH);
        assertEquals(12, months.get(TextStyle.FULL).size());
        assertEquals("January", months.get(TextStyle.FULL).get(1L));
        // In English, narrow standalone names are single letters and short names are three
        // letters.
        assertEquals("D", months.get(TextStyle.NARROW_STANDALONE).get(12L));
        assertEquals("Dec", months.get(TextStyle.SHORT).get(12L));
    }

    static class Holder {
        /**
         * The offset of this volatile field is computed through Unsafe so that setIfNull can write
         * through it.
         */
        volatile Object value;
    }

    @Test
    public void setIfNullAndNullRefusingCopies() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        long offset = unsafe.objectFieldOffset(Holder.class.getDeclaredField("value"));
        Holder holder = new Holder();
        // setIfNull stores only while the field is still null and reports whether it stored, so
        // the second call leaves first in place.
        assertTrue(Backports.setIfNull(unsafe, holder, offset, "first"));
        assertFalse(Backports.setIfNull(unsafe, holder, offset, "second"));
        assertEquals("first", holder.value);

        String[] elements = {"a", "b"};
        // listOf copies the array, so changing elements afterwards leaves the list unchanged; the
        // list also refuses add.
        List<?> list = Backports.listOf(elements);
        elements[0] = "z";
        assertEquals(List.of("a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add(null));
        // Null list elements and null map-entry values throw NullPointerException, as List.of and
        // Map.entry do.
        assertThrows(NullPointerException.class, () -> Backports.listOf(new Object[] {"a", null}));
        assertEquals("k", Backports.mapEntry("k", "v").getKey());
        assertThrows(NullPointerException.class, () -> Backports.mapEntry("k", null));
    }
}
