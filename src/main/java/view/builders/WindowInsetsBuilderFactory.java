/*
 * Returns a new, empty WindowInsets.Builder on each call.
 */
package view.builders;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
