/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util.function;

import java.util.function.Predicate;

/** A predicate derived from another; mode 2 negates it. */
public final class DerivedPredicate implements Predicate {
    private final int mode;
    private final Predicate predicate;

    public DerivedPredicate(int mode, Predicate predicate) {
        this.mode = mode;
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object t) {
        return mode == 2 ? !predicate.test(t) : predicate.test(t);
    }
}
