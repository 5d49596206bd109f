/*
 * Constructs a WindowInsetsAnimation from an inset type mask, an interpolator and a duration in
 * milliseconds, passing them through untouched.
 */
package view.builders;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask,
            android.view.animation.Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
