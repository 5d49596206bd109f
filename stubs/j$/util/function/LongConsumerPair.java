/* Stand-in for the desugared j$ library, which no registry here serves: only the members this project calls. */
package j$.util.function;

import java.util.function.LongConsumer;

/** Runs the first consumer, then the second. */
public final class LongConsumerPair implements LongConsumer {
    private final LongConsumer first;
    private final LongConsumer second;

    public LongConsumerPair(LongConsumer first, LongConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(long value) {
        first.accept(value);
        second.accept(value);
    }
}
