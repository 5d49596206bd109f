/*
 * Wraps a collection so that each element passed to accept is added to it through Collection.add.
 */
package collect.merge;

import java.util.Collection;
import java.util.function.Consumer;

public final class CollectionAdder<T> implements Consumer<T> {

  public final Collection collection;

  public CollectionAdder(Collection collection) {
    this.collection = collection;
  }

  @Override
  public void accept(T t) {
    collection.add(t);
  }
}
