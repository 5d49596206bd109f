/*
 * Exercises the SDK's resource, text, bitmap and dialog-config helpers under Robolectric. Before
 * each test, setup gives ToygerConfig the application context, nulls the custom JSON and resets
 * OCRCustomConfigUtil, because the helpers read that shared static state. Colour parsing falls
 * back to a resource colour, and name lookups return sentinels when nothing matches. Texts come
 * from the custom JSON before the package strings, and dialog colours are picked by error code.
 */
package com.veldavan.face.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OcrUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        ToygerConfig.getInstance().setContext(app);
        // customConfigJson is static, so a config set by one test would otherwise change the texts
        // and colours the next test sees.
        CustomConfigUtil.customConfigJson = null;
        OCRCustomConfigUtil.getInstance().reset();
    }

    @Test
    public void coloursParseOrFallBack() {
        int white = app.getColor(R.color.dtf_ocr_white);
        // Only #RRGGBB and #AARRGGBB are accepted, and six digits get an opaque alpha, so #102030
        // becomes 0xFF102030; a four-digit string, a missing # or null all yield the fallback
        // colour.
        assertEquals(0xFF102030, ResourceUtil.parseColor(app, "#102030", R.color.dtf_ocr_white));
        assertEquals(0x80102030, ResourceUtil.parseColor(app, "#80102030", R.color.dtf_ocr_white));
        assertEquals(white, ResourceUtil.parseColor(app, "#1020", R.color.dtf_ocr_white));
        assertEquals(white, ResourceUtil.parseColor(app, "102030", R.color.dtf_ocr_white));
        assertEquals(white, ResourceUtil.parseColor(app, null, R.color.dtf_ocr_white));
        // getResId finds colour and mipmap names and answers 0 when nothing matches, whereas
        // getDrawableId finds mipmap and drawable names and answers -1, so callers must test for
        // the matching sentinel.
        assertEquals(R.color.dtf_ocr_theme, ResourceUtil.getResId("dtf_ocr_theme"));
        assertEquals(R.mipmap.comm_stage_icon, ResourceUtil.getResId("comm_stage_icon"));
        assertEquals(0, ResourceUtil.getResId("no_such_thing"));
        assertEquals(R.mipmap.ocr_take_photo_confirm, ResourceUtil.getDrawableId("ocr_take_photo_confirm"));
        assertEquals(R.drawable.dtf_ocr_loading, ResourceUtil.getDrawableId("dtf_ocr_loading"));
        assertEquals(-1, ResourceUtil.getDrawableId("no_such_thing"));
        // getColor takes only a name and returns the resolved colour value, not the resource id.
        assertEquals(0xFF1677FF, ResourceUtil.getColor("dtf_ocr_theme"));
    }

    @Test
    public void textsComeFromTheConfigOrThePackage() {
        // With no custom config, getString returns the package string for the id, and id -1 gives
        // an empty string rather than throwing.
        assertEquals("Next", MultiLangUtils.getString(app, R.string.dtf_ocr_next_step, "nextTxt"));
        assertEquals("", MultiLangUtils.getString(app, -1, "dialogExitMsg"));
        JSONObject config = new JSONObject();
        config.put("nextTxt", "Weiter");
        // dialogExitMsg is set to an empty value, and with id -1 the result is empty either way.
        config.put("dialogExitMsg", "");
        CustomConfigUtil.customConfigJson = config;
        // getMultiLangText prefers the configured value for the key over the package string.
        assertEquals("Weiter", MultiLangUtils.getMultiLangText(app, R.string.dtf_ocr_next_step, "nextTxt"));
        assertEquals("", MultiLangUtils.getString(app, -1, "dialogExitMsg"));
    }

    @Test
    public void cropTakesFractionsInsideTheBitmap() {
        // Cropping a 200x100 bitmap by the fractional rect (0.1,0.2)-(0.6,0.7) gives x 20..120 and
        // y 20..70, so the result is 100x50.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Bitmap crop = MiscUtil.cropBitmap(bitmap, new RectF(0.1f, 0.2f, 0.6f, 0.7f));
        assertEquals(100, crop.getWidth());
        assertEquals(50, crop.getHeight());
        // Fractions outside 0..1 are clamped: left -0.5 becomes 0 and right 2 becomes 1, giving
        // the full width of 200, while top 0.5 to a clamped bottom of 1 gives 50 rows.
        Bitmap clamped = MiscUtil.cropBitmap(bitmap, new RectF(-0.5f, 0.5f, 2f, 3f));
        assertEquals(200, clamped.getWidth());
        assertEquals(50, clamped.getHeight());
        // A zero-width rect or a null rect returns the very same bitmap object, not a copy.
        assertSame(bitmap, MiscUtil.cropBitmap(bitmap, new RectF(0.5f, 0.5f, 0.5f, 0.9f)));
        assertSame(bitmap, MiscUtil.cropBitmap(bitmap, null));
    }

    @Test
    public void dialogConfigsByCode() {
        JSONObject config = new JSONObject();
        config.put("dialogExitTitleColor", "#FF010203");
        config.put("dialogNetworkErrMsgColor", "#FF040506");
        config.put("dialogNetworkErrCancelColor", "#FF0000FF");
        CustomConfigUtil.customConfigJson = config;
        // Z1008 reads the dialogExit keys: the configured title colour is used, and the
        // unconfigured cancel colour falls back to dtf_dialog_cancel_color.
        CustomConfigUtil.DialogConfig exit = OCRCustomConfigUtil.getDialogConfig(app, "Z1008");
        assertEquals(0xFF010203, exit.titleColor);
        assertEquals(app.getColor(R.color.dtf_dialog_cancel_color), exit.cancelColor);
        // Z1028 and Z1042 both read the dialogNetworkErr keys, so one setting styles both codes.
        assertEquals(0xFF040506, OCRCustomConfigUtil.getDialogConfig(app, "Z1028").msgColor);
        assertEquals(0xFF040506, OCRCustomConfigUtil.getDialogConfig(app, "Z1042").msgColor);
        assertEquals(0xFF0000FF, OCRCustomConfigUtil.getDialogConfig(app, "Z1042").cancelColor);
        // A null code gives a config with unset colours, here a title colour of 0.
        assertEquals(0, OCRCustomConfigUtil.getDialogConfig(app, null).titleColor);

        CommAlertOverlay overlay = new CommAlertOverlay(app, null);
        TextView cancel = overlay.findViewById(R.id.comm_alert_cancel);
        // applyConfig changes the overlay's existing views in place: the cancel view fetched
        // before the call shows the new colour afterwards.
        CustomConfigUtil.applyConfig(overlay, OCRCustomConfigUtil.getDialogConfig(app, "Z1042"));
        assertEquals(0xFF040506, overlay.<TextView>findViewById(R.id.comm_alert_message).getCurrentTextColor());
        assertEquals(0xFF0000FF, cancel.getCurrentTextColor());
    }
}
