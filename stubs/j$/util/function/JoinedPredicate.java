/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util.function;

import java.util.function.Predicate;

/** Two predicates joined: mode 0 by and, mode 1 by or, both short-circuiting. */
public final class JoinedPredicate implements Predicate {
    private final Predicate first;
    private final Predicate second;
    private final int mode;

    public JoinedPredicate(Predicate first, Predicate second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public boolean test(Object t) {
        return mode == 0 ? first.test(t) && second.test(t) : first.test(t) || second.test(t);
    }
}
