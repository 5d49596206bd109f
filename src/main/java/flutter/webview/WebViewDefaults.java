/*
 * Final class with no members, so it holds neither state nor behavior.
 */
package flutter.webview;

public final class WebViewDefaults {
}
