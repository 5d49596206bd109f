/* Stand-in for the Flutter webview plugin, which no registry here serves: only the members this project calls. */
package io.flutter.plugins.webviewflutter;

import java.util.HashMap;
import java.util.Map;

/** Maps the instance ids that Dart knows to the platform objects. */
public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();

    public void addDartCreatedInstance(Object instance, long identifier) {
        instances.put(identifier, instance);
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }
}
