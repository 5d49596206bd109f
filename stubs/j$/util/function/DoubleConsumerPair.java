/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util.function;

import java.util.function.DoubleConsumer;

/** Runs the first consumer, then the second. */
public final class DoubleConsumerPair implements DoubleConsumer {
    private final DoubleConsumer first;
    private final DoubleConsumer second;

    public DoubleConsumerPair(DoubleConsumer first, DoubleConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(double value) {
        first.accept(value);
        second.accept(value);
    }
}
