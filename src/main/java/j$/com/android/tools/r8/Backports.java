/*
 * Static helpers for predicate and consumer composition, overflow-checked long arithmetic, floor
 * division and modulus, and null-rejecting list and map-entry factories. There is also a
 * compare-and-swap that writes a field only while it is null, plus builders of localized weekday
 * and month name tables keyed by TextStyle. The helpers share no state. Each call works only on
 * its arguments, and the two table builders write into the HashMap the caller passes in.
 */
package j$.com.android.tools.r8;

import j$.time.format.TextStyle;
import j$.util.Objects;
import j$.util.function.DerivedPredicate;
import j$.util.function.DoubleConsumerPair;
import j$.util.function.IntConsumerPair;
import j$.util.function.JoinedPredicate;
import j$.util.function.LongConsumerPair;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;
import java.util.function.Predicate;

import sun.misc.Unsafe;

public abstract class Backports {
    public static JoinedPredicate predicateAnd(Predicate predicate, Predicate other) {
        // Only the second predicate is null-checked here; predicateAnd and predicateOr differ only
        // in the last argument passed on.
        Objects.requireNonNull(other);
        return new JoinedPredicate(predicate, other, 0);
    }

    public static DoubleConsumerPair doubleConsumerAndThen(final DoubleConsumer doubleConsumer, final DoubleConsumer other) {
        Objects.requireNonNull(other);
        return new DoubleConsumerPair(doubleConsumer, other);
    }

    public static IntConsumerPair intConsumerAndThen(final IntConsumer intConsumer, final IntConsumer other) {
        Objects.requireNonNull(other);
        return new IntConsumerPair(intConsumer, other);
    }

    public static LongConsumerPair longConsumerAndThen(final LongConsumer longConsumer, final LongConsumer other) {
        Objects.requireNonNull(other);
        return new LongConsumerPair(longConsumer, other);
    }

    public static DerivedPredicate predicateNegate(final Predicate predicate) {
        // Unlike the other factories, this one null-checks nothing; the predicate goes straight
        // into DerivedPredicate.
        return new DerivedPredicate(2, predicate);
    }

    public static JoinedPredicate predicateOr(final Predicate predicate, final Predicate other) {
        Objects.requireNonNull(other);
        return new JoinedPredicate(predicate, other, 1);
    }

    public static boolean predicateAndTest(Predicate predicate, Predicate other, Object value) {
        // Short-circuits: other is never tested when the first predicate returns false.
        return predicate.test(value) && other.test(value);
    }

    public static void doubleConsumerAndThenAccept(DoubleConsumer doubleConsumer, DoubleConsumer other, double value) {
        // Runs in order; if the first consumer throws, the second never receives the value.
        doubleConsumer.accept(value);
        other.accept(value);
    }

    private static String weekdayName(long day, String pattern, Locale locale) {
        // Both the formatter and the calendar use UTC, so the midnight instant is not shifted into
        // a neighbouring day.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        // Calendar months start at 0, so 1 is February, and 1 February 2016 was a Monday. Day 1
        // therefore formats as Monday and day 7 as Sunday, matching ISO weekday numbers.
        calendar.set(2016, 1, (int) day, 0, 0, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    private static String monthName(long month, String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        // Lenient day 0 rolls back to the previous month's last day. Month 1 (Calendar's February)
        // becomes 31 January and formats as January, while month 12 becomes 31 December.
        calendar.set(0, (int) month, 0, 0, 0, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static int toIntExact(long value) {
        int result = (int) value;
        // A value fits only if it survives the cast unchanged; 2147483648 casts to -2147483648 and
        // throws.
        if (value == result) {
            return result;
        }
        throw new ArithmeticException();
    }

    public static long addExact(long x, long y) {
        long sum = x + y;
        // Operands of different sign cannot overflow, and a sum that keeps x's sign did not
        // overflow. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and fails both tests.
        if (((y ^ x) < 0 | (x ^ sum) >= 0)) {
            return sum;
        }
        throw new ArithmeticException();
    }

    public static AbstractMap.SimpleImmutableEntry mapEntry(String key, String value) {
        // Either null argument throws before the entry is built.
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(key), Objects.requireNonNull(value));
    }

    public static List listOf(Object[] elements) {
        // Each element is checked while copying, so a null throws before any list exists; an empty
        // array gives an empty unmodifiable list.
        ArrayList arrayList = new ArrayList(elements.length);
        for (Object element : elements) {
            arrayList.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(arrayList);
    }

    public static boolean setIfNull(Unsafe unsafe, Object target, long offset, Object value) {
        while (true) {
            // The swap succeeds only while the field is null. A non-null current value means
            // another writer got there first, so false is returned. A field that reads null again
            // is retried.
            if (unsafe.compareAndSwapObject(target, offset, null, value)) {
                return true;
            }
            if (unsafe.getObject(target, offset) != null) {
                return false;
            }
        }
    }

    public static long floorMod(long x, long y) {
        long remainder = x % y;
        if (remainder == 0) {
            return 0;
        }
        // Java's % takes x's sign, and ((x ^ y) >> 63) | 1 is -1 only when the signs differ, which
        // is when y is added. For floorMod(-7, 3), -7 % 3 = -1 and the signs differ, giving 2. A y
        // of 0 throws from %.
        return (((x ^ y) >> 63) | 1) <= 0 ? remainder + y : remainder;
    }

    public static long floorDiv(long x, long y) {
        long quotient = x / y;
        if (x - (y * quotient) == 0) {
            return quotient;
        }
        // Division truncates toward zero, so an inexact quotient of opposite-sign operands is one
        // too high. For floorDiv(-7, 3), -7 / 3 = -2 with remainder -1, giving -3.
        return (((x ^ y) >> 63) | 1) < 0 ? quotient - 1 : quotient;
    }

    public static long multiplyExact(long x, long y) {
        // For each operand, the counts of it and of its complement measure its spare sign bits. A
        // score above 65 multiplies unchecked, below 64 throws, and 64 or 65 needs the division
        // check.
        int leadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(x ^ -1) + Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(y ^ -1);
        if (leadingZeros > 65) {
            return x * y;
        }
        // The x >= 0 | y != Long.MIN_VALUE test excludes cases like -1 * Long.MIN_VALUE. It scores
        // 65 and wraps back to Long.MIN_VALUE, which the division test would wrongly accept. The x
        // == 0 check also avoids dividing by zero.
        if (leadingZeros >= 64 && (x >= 0 | y != Long.MIN_VALUE)) {
            long product = x * y;
            if (x == 0 || product / x == y) {
                return product;
            }
        }
        throw new ArithmeticException();
    }

    public static long subtractExact(long x, long y) {
        long difference = x - y;
        // Overflow needs operands of different sign and a result whose sign differs from x.
        // Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws.
        if (((y ^ x) >= 0 | (x ^ difference) >= 0)) {
            return difference;
        }
        throw new ArithmeticException();
    }

    public static void putWeekdayNames(HashMap namesByStyle, DateFormatSymbols dateFormatSymbols, Locale locale) {
        String[] weekdays = dateFormatSymbols.getWeekdays();
        int length = weekdays.length;
        LinkedHashMap fullNames = new LinkedHashMap();
        LinkedHashMap narrowNames = new LinkedHashMap();
        LinkedHashMap shortNames = new LinkedHashMap();
        boolean chinese = locale == Locale.SIMPLIFIED_CHINESE || locale == Locale.TRADITIONAL_CHINESE;
        // Index 0 of getWeekdays is unused, so days run from 1 to length - 1. The array only sets
        // the count, and the names come from formatting.
        for (long day = 1; day < length; day++) {
            String fullName = weekdayName(day, "cccc", locale);
            fullNames.put(Long.valueOf(day), fullName);
            if (chinese) {
                // Chinese locales take the last character as the narrow name
                int codePointBefore = fullName.codePointBefore(fullName.length());
                narrowNames.put(Long.valueOf(day), new StringBuilder().appendCodePoint(codePointBefore).toString());
            } else {
                // The narrow name is the first code point; charCount keeps a surrogate pair whole.
                narrowNames.put(Long.valueOf(day), fullName.substring(0, Character.charCount(fullName.codePointAt(0))));
            }
            shortNames.put(Long.valueOf(day), weekdayName(day, "ccc", locale));
        }
        // The same three maps go under both standalone and format styles, so changing one table
        // also changes its twin. With a one-element array the maps are stored empty.
        if (length > 0) {
            namesByStyle.put(TextStyle.FULL_STANDALONE, fullNames);
            namesByStyle.put(TextStyle.NARROW_STANDALONE, narrowNames);
            namesByStyle.put(TextStyle.SHORT_STANDALONE, shortNames);
            namesByStyle.put(TextStyle.FULL, fullNames);
            namesByStyle.put(TextStyle.NARROW, narrowNames);
            namesByStyle.put(TextStyle.SHORT, shortNames);
        }
    }

    public static void putMonthNames(HashMap namesByStyle, DateFormatSymbols dateFormatSymbols, Locale locale) {
        String[] months = dateFormatSymbols.getMonths();
        int length = months.length;
        LinkedHashMap fullNames = new LinkedHashMap();
        LinkedHashMap narrowNames = new LinkedHashMap();
        LinkedHashMap shortNames = new LinkedHashMap();
        // The array length only bounds the loop, and each name comes from monthName, keyed 1 for
        // January.
        for (long month = 1; month < length; month++) {
            String fullName = monthName(month, "LLLL", locale);
            fullNames.put(Long.valueOf(month), fullName);
            narrowNames.put(Long.valueOf(month), fullName.substring(0, Character.charCount(fullName.codePointAt(0))));
            shortNames.put(Long.valueOf(month), monthName(month, "LLL", locale));
        }
        if (length > 0) {
            namesByStyle.put(TextStyle.FULL_STANDALONE, fullNames);
            namesByStyle.put(TextStyle.NARROW_STANDALONE, narrowNames);
            namesByStyle.put(TextStyle.SHORT_STANDALONE, shortNames);
            namesByStyle.put(TextStyle.FULL, fullNames);
            namesByStyle.put(TextStyle.NARROW, narrowNames);
            namesByStyle.put(TextStyle.SHORT, shortNames);
        }
    }
}
