/* Stand-in for the Flutter embedding, which no registry here serves: only the members this project calls. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/** A host engine that only keeps the plugins added to it. */
public class FlutterEngine {
    public final Context context;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final PluginRegistry registry = new PluginRegistry() {
        @Override
        public void add(FlutterPlugin plugin) {
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(FlutterEngine.this);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }
    };

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public PluginRegistry getPlugins() {
        return registry;
    }
}
