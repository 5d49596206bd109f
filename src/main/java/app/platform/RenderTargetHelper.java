/*
 * The body of releaseRenderTarget is empty, so the target passed in is left as it is.
 */
package app.platform;

import io.flutter.plugin.platform.PlatformViewRenderTarget;

public final class RenderTargetHelper {
    public static void releaseRenderTarget(PlatformViewRenderTarget target) {}
}
