/*
 * Creates a WindowInsets.Builder that starts from an existing WindowInsets instance.
 */
package view.builders;

import android.view.WindowInsets;

public final class WindowInsetsCopyBuilderFactory {
    public static WindowInsets.Builder newWindowInsetsBuilderCopy(WindowInsets in) {
        return new WindowInsets.Builder(in);
    }
}
