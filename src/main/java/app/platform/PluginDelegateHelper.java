/*
 * The body of applyDelegate is empty, so no delegate or flag passed in has any effect.
 */
package app.platform;

import io.flutter.plugin.platform.PlatformPlugin;

public final class PluginDelegateHelper {
    public static void applyDelegate(PlatformPlugin.PlatformPluginDelegate delegate, boolean hasController) {}
}
