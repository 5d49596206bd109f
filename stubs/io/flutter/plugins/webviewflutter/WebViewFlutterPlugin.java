/* Stand-in for the Flutter webview plugin, which no registry here serves: only the members this project calls. */
package io.flutter.plugins.webviewflutter;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class WebViewFlutterPlugin implements FlutterPlugin {
    private InstanceManager instanceManager;

    /** The instance manager exists once the plugin is attached to an engine. */
    @Override
    public void onAttachedToEngine(FlutterEngine engine) {
        instanceManager = new InstanceManager();
    }

    public InstanceManager getInstanceManager() {
        return instanceManager;
    }
}
