package j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import j$.com.android.tools.r8.a_2;
import j$.time.format.H;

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

public class R8BackportsTest {

    @Test
    public void exactArithmeticThrowsOnlyOnOverflow() {
        assertEquals(Integer.MAX_VALUE, a_2.k(Integer.MAX_VALUE));
        assertThrows(ArithmeticException.class, () -> a_2.k(1L << 31));
        assertEquals(Long.MAX_VALUE, a_2.l(Long.MAX_VALUE - 1, 1));
        assertEquals(-1, a_2.l(Long.MAX_VALUE, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, () -> a_2.l(Long.MAX_VALUE, 1));
        assertEquals(Long.MIN_VALUE, a_2.s(Long.MIN_VALUE + 1, 1));
        assertThrows(ArithmeticException.class, () -> a_2.s(Long.MIN_VALUE, 1));
        assertEquals(Long.MAX_VALUE - 1, a_2.r((1L << 62) - 1, 2));
        assertEquals(-12, a_2.r(-3, 4));
        assertEquals(Long.MIN_VALUE, a_2.r(1, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, () -> a_2.r(1L << 32, 1L << 31));
        assertThrows(ArithmeticException.class, () -> a_2.r(-1, Long.MIN_VALUE));
    }

    @Test
    public void floorDivisionAndModulusFollowTheDivisorSign() {
        assertEquals(-3, a_2.q(-7, 3));
        assertEquals(2, a_2.q(7, 3));
        assertEquals(-3, a_2.q(7, -3));
        assertEquals(-2, a_2.q(-6, 3));
        assertEquals(2, a_2.p(-7, 3));
        assertEquals(-2, a_2.p(7, -3));
        assertEquals(1, a_2.p(7, 3));
        assertEquals(0, a_2.p(-6, 3));
        assertThrows(ArithmeticException.class, () -> a_2.q(1, 0));
    }

    @Test
    public void predicatesAndConsumersCompose() {
        Predicate<Integer> positive = x -> x > 0;
        Predicate<Integer> even = x -> x % 2 == 0;
        assertTrue(a_2.a(positive, even).test(2));
        assertFalse(a_2.a(positive, even).test(3));
        assertTrue(a_2.f(positive, even).test(-2));
        assertFalse(a_2.f(positive, even).test(-3));
        assertTrue(a_2.e(positive).test(-1));
        assertFalse(a_2.g(positive, x -> { throw new AssertionError(); }, -1));
        assertThrows(NullPointerException.class, () -> a_2.a(positive, null));

        List<String> seen = new ArrayList<>();
        a_2.b(v -> seen.add("a" + v), v -> seen.add("b" + v)).accept(1.5);
        a_2.c(v -> seen.add("c" + v), v -> seen.add("d" + v)).accept(2);
        a_2.d(v -> seen.add("e" + v), v -> seen.add("f" + v)).accept(3L);
        a_2.h(v -> seen.add("g" + v), v -> seen.add("h" + v), 4.0);
        assertEquals(List.of("a1.5", "b1.5", "c2", "d2", "e3", "f3", "g4.0", "h4.0"), seen);
    }

    /** The weekday maps use Android's "c" pattern, which the JVM's SimpleDateFormat lacks. */
    @Test
    @SuppressWarnings("unchecked")
    public void monthNames() {
        HashMap<H, Map<Long, String>> months = new HashMap<>();
        a_2.u((HashMap) months, DateFormatSymbols.getInstance(Locale.ENGLISH), Locale.ENGLISH);
        assertEquals(12, months.get(H.FULL).size());
        assertEquals("January", months.get(H.FULL).get(1L));
        assertEquals("D", months.get(H.NARROW_STANDALONE).get(12L));
        assertEquals("Dec", months.get(H.SHORT).get(12L));
    }

    static class Holder {
        volatile Object value;
    }

    @Test
    public void setIfNullAndNullRefusingCopies() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        long offset = unsafe.objectFieldOffset(Holder.class.getDeclaredField("value"));
        Holder holder = new Holder();
        assertTrue(a_2.o(unsafe, holder, offset, "first"));
        assertFalse(a_2.o(unsafe, holder, offset, "second"));
        assertEquals("first", holder.value);

        String[] elements = {"a", "b"};
        List<?> list = a_2.n(elements);
        elements[0] = "z";
        assertEquals(List.of("a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add(null));
        assertThrows(NullPointerException.class, () -> a_2.n(new Object[] {"a", null}));
        assertEquals("k", a_2.m("k", "v").getKey());
        assertThrows(NullPointerException.class, () -> a_2.m("k", null));
    }
}
