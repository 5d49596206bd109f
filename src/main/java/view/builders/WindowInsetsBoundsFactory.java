/*
 * Builds WindowInsetsAnimation.Bounds from lower and upper Insets, handing both directly to the
 * platform constructor.
 */
package view.builders;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound,
            Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
