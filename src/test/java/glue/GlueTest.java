/*
 * Covers small classes that join the app to libraries: window-area and embedding helpers that
 * return a registered decorator, a lookup that finds a WebView in the webview Flutter plugin's
 * instance manager, and the Flutter chat bridge that opens ChatActivity. It also covers the
 * call-permission callback, converters between java.time and j$.time durations, and an androidx
 * Predicate adapter. The window helpers keep their decorator across calls, so each check clears it
 * afterwards.
 */
package glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.window.area.WindowAreaController;
import androidx.window.embedding.EmbeddingBackend;

import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.view.BottomSheetVideoOrVoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import accessibility.AccessibilityDurationGetter;
import accessibility.AccessibilityDurationSetter;
import app.chat.VideoVoiceCallback;
import flutter.webview.WebViewLookup;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.qimo.KfsUtil;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;
import view.builders.PredicateAdapter;
import window.area.WindowAreaControllerHelper;
import window.embedding.EmbeddingBackendHelper;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void windowHelpersUseTheDecoratorWhileRegistered() {
        WindowAreaController decorated = new WindowAreaController() { };
        // While registered, the decorator's result replaces the controller that would be returned,
        // so getOrCreate yields exactly the decorated object.
        WindowAreaControllerHelper.registerDecorator(controller -> decorated);
        assertSame(decorated, WindowAreaControllerHelper.getOrCreate());
        // After clearDecorator, getOrCreate no longer returns the decorated object; clearing stops
        // the registration from reaching later tests.
        WindowAreaControllerHelper.clearDecorator();
        assertNotSame(decorated, WindowAreaControllerHelper.getOrCreate());

        EmbeddingBackend backend = new EmbeddingBackend() { };
        // The decorator receives the original backend and may ignore it, as it does here.
        EmbeddingBackendHelper.registerDecorator(original -> backend);
        assertSame(backend, EmbeddingBackendHelper.getEmbeddingBackend(app));
        EmbeddingBackendHelper.clearDecorator();
        assertNotSame(backend, EmbeddingBackendHelper.getEmbeddingBackend(app));
    }

    @Test
    public void webViewIsFoundByItsInstanceId() {
        FlutterEngine engine = new FlutterEngine(app);
        // With no plugin added, the lookup answers null rather than failing.
        assertNull(WebViewLookup.getWebViewById(engine, 1));
        WebViewFlutterPlugin plugin = new WebViewFlutterPlugin();
        engine.getPlugins().add(plugin);
        WebView webView = new WebView(app);
        plugin.getInstanceManager().addDartCreatedInstance(webView, 1);
        // Instance 2 holds a String, so the lookup returns null for it, as it does for the unknown
        // id 3.
        plugin.getInstanceManager().addDartCreatedInstance("not a view", 2);
        assertSame(webView, WebViewLookup.getWebViewById(engine, 1));
        assertNull(WebViewLookup.getWebViewById(engine, 2));
        assertNull(WebViewLookup.getWebViewById(engine, 3));
    }

    @Test
    public void chatScreenOpensWithThePrefixedUser() {
        // toKsfPage prefixes both values before starting ChatActivity: id 42 becomes tutu_42, and
        // the name gets user_ in front.
        new KfsUtil().toKsfPage("42", "Li");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("tutu_42", chat.getStringExtra(ChatActivity.EXTRA_USER_ID));
        assertEquals("user_Li", chat.getStringExtra(ChatActivity.EXTRA_USER_NAME));
        // The access id extra carries the fixed value YOUR_ACCESS_ID.
        assertEquals("YOUR_ACCESS_ID", chat.getStringExtra(ChatActivity.EXTRA_ACCESS_ID));
    }

    @Test
    public void callPermissionOutcomes() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        BottomSheetVideoOrVoiceDialog dialog = new BottomSheetVideoOrVoiceDialog();
        // When permission is granted, the callback stores the requested type in callType and
        // closes the dialog.
        new VideoVoiceCallback(chat, ChatActivity.TYPE_VIDEO, dialog).requestSuccess();
        assertEquals(ChatActivity.TYPE_VIDEO, chat.callType);
        assertFalse(dialog.isShowing());

        ChatActivity refused = Robolectric.buildActivity(ChatActivity.class).setup().get();
        BottomSheetVideoOrVoiceDialog open = new BottomSheetVideoOrVoiceDialog();
        new VideoVoiceCallback(refused, ChatActivity.TYPE_VOICE, open).requestFail();
        // When permission is refused, callType is -1, the dialog is closed and a toast with the
        // refusal text is shown.
        assertEquals(-1, refused.callType);
        assertFalse(open.isShowing());
        assertEquals("未获得权限，无法发起通话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accessibilityDurationAndPredicateAdapt() {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        java.time.Duration duration = java.time.Duration.ofMillis(1500);
        // The setter takes a j$.time.Duration, so the java.time value is converted first; 1500 ms
        // reaches the node unchanged.
        AccessibilityDurationSetter.setMinDurationBetweenContentChanges(node, j$.time.TimeConversions.convert(duration));
        assertEquals(duration, node.getMinDurationBetweenContentChanges());
        // Reading back yields j$.time again: 1500 ms is 1 second plus 500,000,000 nanoseconds.
        j$.time.Duration back = AccessibilityDurationGetter.getMinDurationBetweenContentChanges(node);
        assertEquals(1, back.getSeconds());
        assertEquals(500_000_000, back.getNano());

        // PredicateAdapter exposes the lambda as an androidx Predicate; an item built from an
        // Intent has null text, so it fails the test.
        PredicateAdapter adapter = new PredicateAdapter(item -> item.getText() != null);
        assertTrue(adapter.test(new ClipData.Item("text")));
        assertFalse(adapter.test(new ClipData.Item(new Intent())));
    }
}
