/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util.function;

import java.util.function.IntConsumer;

/** Runs the first consumer, then the second. */
public final class IntConsumerPair implements IntConsumer {
    private final IntConsumer first;
    private final IntConsumer second;

    public IntConsumerPair(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int value) {
        first.accept(value);
        second.accept(value);
    }
}
