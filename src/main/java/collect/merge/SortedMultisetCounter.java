/*
 * Counts items into a multiset: each item is mapped to a key and to a count, and the key is added
 * that many times.
 */
package collect.merge;

import com.google.common.collect.Multiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class SortedMultisetCounter<E, T>
    implements BiConsumer<Multiset<E>, T> {
  public final Function keyFunction;
  /**
   * Multiset.add rejects a negative count, and a count of zero leaves the multiset unchanged.
   */
  public final ToIntFunction countFunction;

    public SortedMultisetCounter(Function keyFunction, ToIntFunction countFunction) {
        this.keyFunction = keyFunction;
        this.countFunction = countFunction;
    }

    @Override
    public void accept(Multiset<E> a, T t) {
        // t adds its key to a, as many times as its count.
        a.add((E) keyFunction.apply(t), countFunction.applyAsInt(t));
    }
}
