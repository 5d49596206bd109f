/*
 * Wraps a java.util.function.Predicate over ClipData items so it satisfies the androidx Predicate
 * interface, forwarding each test call to it.
 */
package view.builders;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate<ClipData.Item> {
    public final java.util.function.Predicate<ClipData.Item> predicate;

    public PredicateAdapter(java.util.function.Predicate<ClipData.Item> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(ClipData.Item t) {
        return predicate.test(t);
    }
}
