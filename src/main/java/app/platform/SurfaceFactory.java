package app.platform;

import android.view.Surface;
import android.view.SurfaceControl;

/**
 * Factory class for creating Surface instances from SurfaceControl.
 */
public final class SurfaceFactory {
    /**
     * Each call creates a new Surface, which the caller owns and should release.
     */
    public static Surface fromSurfaceControl(SurfaceControl control) {
        return new Surface(control);
    }
}
