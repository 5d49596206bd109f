/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
