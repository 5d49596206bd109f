/*
 * Gives static hooks named after the stages of a Flutter PlatformView's life: created, bound,
 * attached and disposed. None of the bodies reads its arguments, including the rootView marked
 * @NonNull, so the hooks can be called in any order and any number of times. Each one carries
 * @SuppressLint("NewApi").
 */
package app.platform;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import io.flutter.plugin.platform.PlatformView;

/**
 * Helper class containing empty no-op methods.
 */
public final class PlatformViewCallbacks {
    @SuppressLint("NewApi")
    public static void onViewCreated(PlatformView platformView) {}

    @SuppressLint("NewApi")
    public static void onViewBound(PlatformView platformView) {}

    @SuppressLint("NewApi")
    public static void onViewAttached(PlatformView platformView, @NonNull View rootView) {}

    @SuppressLint("NewApi")
    public static void onViewDisposed(PlatformView platformView) {}
}
