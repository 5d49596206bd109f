package app.platform;

import android.view.SurfaceControl;

/**
 * Factory class for creating SurfaceControl.Builder instances.
 */
public final class SurfaceControlBuilderFactory {
    /**
     * Each call returns a new builder, so settings never carry over between callers.
     */
    public static SurfaceControl.Builder create() {
        return new SurfaceControl.Builder();
    }
}
