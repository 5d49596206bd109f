/*
 * Builds a WebMessage from string data plus an array of message ports.
 */
package webkit.factories;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageFactory {
    public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }
}
