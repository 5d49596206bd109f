/*
 * Returns a new TracingConfig.Builder each time it is called.
 */
package webkit.factories;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
