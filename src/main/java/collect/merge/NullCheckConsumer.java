/*
 * Throws NullPointerException for a null argument and otherwise does nothing with it.
 */
package collect.merge;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer<Object> {
  @Override
  public void accept(Object o) {
    Preconditions.checkNotNull(o);
  }
}
