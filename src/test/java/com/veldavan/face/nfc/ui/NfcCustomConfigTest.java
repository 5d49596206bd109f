/*
 * Tests how the NFC screen's custom configuration is read from the shared custom JSON, cached, and
 * turned into colors and drawables. Before each test the context is set, and the shared JSON, the
 * cached config and the recorded events are all cleared, so no test sees another's state. One test
 * checks parsing, caching, fallbacks, packaged defaults and re-parsing after a reset. The other
 * checks that a value that fails during parsing gets recorded and leaves an empty config, which is
 * cached as well.
 */
package com.veldavan.face.nfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.utils.CustomConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NfcCustomConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        ToygerConfig.getInstance().setContext(app);
        CustomConfigUtil.customConfigJson = null;
        NFCCustomConfigUtil.getInstance().resetConfig();
        RecordService.getInstance().events.clear();
    }

    /**
     * Height is fixed at 3; only the width is varied and checked after decoding.
     */
    private static String pngBase64(int width) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, 3, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void configIsParsedOnceAndGivesCustomOrPackaged() {
        JSONObject config = new JSONObject();
        // "#80123456" is eight-digit ARGB and yields 0x80123456; "#12" is too short to be a color,
        // so the fallback resource is returned for it.
        config.put("phoneBgColor", "#80123456");
        config.put("readTitleColor", "#12");
        config.put("animPassportBase64", pngBase64(7));
        CustomConfigUtil.customConfigJson = config;
        NFCConfig parsed = NFCCustomConfigUtil.getConfig();
        // Changing the JSON after the first getConfig does not change the cached object, and the
        // next line requires the same instance.
        config.put("phoneBgColor", "#FF000000");
        assertSame(parsed, NFCCustomConfigUtil.getConfig());
        assertEquals(0x80123456, parsed.getPhoneBgColor(app, android.R.color.white));
        assertEquals(app.getColor(android.R.color.white), parsed.getReadTitleColor(app, android.R.color.white));

        // The passport animation comes from the base64 image, so the decoded bitmap has width 7.
        assertEquals(7, ((BitmapDrawable) NFCCustomConfigUtil.getPassportAnimDrawable()).getBitmap().getWidth());
        // With no custom value, the choose icon and finger animation come from packaged mipmaps,
        // while the verify-loading drawable has no packaged default and is null.
        assertEquals(R.mipmap.dtf_right_arrow, shadowOf(NFCCustomConfigUtil.getChooseIconDrawable()).getCreatedFromResId());
        assertEquals(app.getResources().getIdentifier("dtf_finger", "mipmap", app.getPackageName()),
                shadowOf(NFCCustomConfigUtil.getFingerAnimDrawable()).getCreatedFromResId());
        assertNull(NFCCustomConfigUtil.getVerifyLoadingDrawable());

        // After resetConfig the JSON is parsed again, giving a new object that sees the changed
        // color 0xFF000000.
        NFCCustomConfigUtil.getInstance().resetConfig();
        assertNotSame(parsed, NFCCustomConfigUtil.getConfig());
        assertEquals(0xFF000000, NFCCustomConfigUtil.getConfig().getPhoneBgColor(app, android.R.color.white));
    }

    /** A value that cannot be turned into text. */
    public static class Unreadable {
        /**
         * Throwing here makes reading the config fail, and the test then looks for this message in
         * the recorded events.
         */
        public String getText() {
            throw new IllegalStateException("unreadable");
        }
    }

    @Test
    public void configThatDoesNotParseIsRecordedAndEmpty() {
        JSONObject config = new JSONObject();
        config.put("phoneBgColor", new Unreadable());
        CustomConfigUtil.customConfigJson = config;
        NFCConfig empty = NFCCustomConfigUtil.getConfig();
        // The failed parse yields a config with no values, so paths are null and colors fall back
        // to the given resource.
        assertNull(empty.getReadBackIconPath());
        assertEquals(app.getColor(android.R.color.black), empty.getPhoneBgColor(app, android.R.color.black));
        assertTrue(RecordService.getInstance().events.get(0).contains("unreadable"));
        // The empty result is cached, so a second call does not parse again.
        assertSame(empty, NFCCustomConfigUtil.getConfig());
    }
}
