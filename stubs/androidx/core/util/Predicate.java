/* Stand-in for androidx.core, which no registry here serves: only the members this project calls. */
package androidx.core.util;

public interface Predicate<T> {
    boolean test(T t);
}
