/* Stand-in for the Flutter embedding, which no registry here serves: only the members this project calls. */
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterEngine engine);
}
