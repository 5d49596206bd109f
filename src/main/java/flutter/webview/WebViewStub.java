/*
 * Empty final class that declares no fields, constructors or methods.
 */
package flutter.webview;

public final class WebViewStub {
}
