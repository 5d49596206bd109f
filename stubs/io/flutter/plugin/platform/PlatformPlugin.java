/* Stand-in for the Flutter embedding, which no registry here serves: only the members this project calls. */
package io.flutter.plugin.platform;

public class PlatformPlugin {
    public interface PlatformPluginDelegate {
    }
}
