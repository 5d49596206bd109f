/* Stand-in for the Flutter embedding, which no registry here serves: only the members this project calls. */
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    /** The plugin of that class added to the engine, or null. */
    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);
}
