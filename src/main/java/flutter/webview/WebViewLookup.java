package flutter.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

/** Helpers for resolving {@link WebView}s from a Flutter engine. */
public final class WebViewLookup {
  /**
   * Looks up a {@link WebView} by its Flutter instance id in {@code flutterEngine}'s instance
   * manager, returning {@code null} if the WebView is not present in the instance manager.
   */
  @Nullable
  public static WebView getWebViewById(@NonNull FlutterEngine flutterEngine, long instanceId) {
    // get yields null when no WebViewFlutterPlugin is registered on this engine.
    WebViewFlutterPlugin webViewPlugin =
        (WebViewFlutterPlugin) flutterEngine.getPlugins().get(WebViewFlutterPlugin.class);
    // Both checks run before the lookup to avoid a NullPointerException.
    if (webViewPlugin == null || webViewPlugin.getInstanceManager() == null) {
      return null;
    }
    Object instance = webViewPlugin.getInstanceManager().getInstance(instanceId);
    // Any non-WebView instance, or none at all, yields null.
    return instance instanceof WebView ? (WebView) instance : null;
  }
}
