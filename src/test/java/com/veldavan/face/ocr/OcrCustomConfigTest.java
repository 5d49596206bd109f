/*
 * Checks that a custom config JSON, placed on CustomConfigUtil.customConfigJson before the host
 * starts, reaches the views' colours, texts and images. It also checks that the parsed DocConfig
 * is cached until reset() and that a bad cover alpha falls back to a default and is logged. Each
 * image is a PNG of its own distinct size, so the test can tell from the bitmap's dimensions which
 * image reached which view.
 */
package com.veldavan.face.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrCustomConfigTest {
    @Before
    public void reset() {
        OcrHost.resetSdk();
    }

    /** A PNG of the given size, as bytes. */
    static byte[] png(int width, int height) {
        // The images are filled with magenta; the quality of 100 has no effect on PNG, which is
        // lossless.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void customConfigReachesTheScreens() throws Exception {
        // Calls the other class's setup method directly to get camera permission and a back
        // camera, since this class's own setup only resets the SDK.
        new OcrCaptureTest().cameraAndPermission();
        File exitIcon = File.createTempFile("exit", ".png");
        try (FileOutputStream out = new FileOutputStream(exitIcon)) {
            out.write(png(6, 5));
        }
        JSONObject config = new JSONObject();
        config.put("infoPageBgColor", "#FF00FF00");
        // A six-digit colour must come out opaque, 0xFF123456, as asserted below.
        config.put("nextDisableBgColor", "#123456");
        // An unparsable colour; the divider is expected to keep 0xFFEEEEEE.
        config.put("infoDividerColor", "not a colour");
        config.put("frontDefaultImgBase64", Base64.encodeToString(png(8, 4), Base64.DEFAULT));
        config.put("exitIconPath", exitIcon.getPath());
        config.put("nextTxt", "Go on");
        config.put("takePhotoIconBase64", Base64.encodeToString(png(7, 3), Base64.DEFAULT));
        CustomConfigUtil.customConfigJson = config;
        OcrHost host = new OcrHost().start();

        assertEquals(0xFF00FF00, ((ColorDrawable) host.view(R.id.ocr_container).getBackground()).getColor());
        Button next = host.view(R.id.ocr_comm_next_button);
        assertEquals(0xFF123456, ((ColorDrawable) next.getBackground()).getColor());
        assertEquals("Go on", next.getText().toString());
        assertEquals(0xFFEEEEEE, ((ColorDrawable) host.view(R.id.view_divider).getBackground()).getColor());
        Bitmap front = ((BitmapDrawable) host.<ImageView>view(R.id.ocr_take_photo_img_content).getDrawable()).getBitmap();
        // Width 8 marks the front default image, height 5 marks the exit icon, and width 7 marks
        // the shutter icon, which exists only once the camera page is open.
        assertEquals(8, front.getWidth());
        Bitmap exit = ((BitmapDrawable) host.<ImageView>view(R.id.iv_title_close).getDrawable()).getBitmap();
        assertEquals(5, exit.getHeight());
        OcrCaptureTest.openCamera(host);
        Bitmap shutter = ((BitmapDrawable) host.<ImageView>view(R.id.ocr_do_take_picture).getDrawable()).getBitmap();
        assertEquals(7, shutter.getWidth());
    }

    @Test
    public void coverAlphaAndReload() {
        JSONObject config = new JSONObject();
        config.put("takePhotoCoverAlpha", "0.5");
        CustomConfigUtil.customConfigJson = config;
        DocConfig first = OCRCustomConfigUtil.getDocConfig();
        assertEquals(0.5, first.getTakePhotoCoverAlpha(), 0);

        JSONObject changed = new JSONObject();
        changed.put("takePhotoCoverAlpha", "1");
        CustomConfigUtil.customConfigJson = changed;
        // The config object changed, but getDocConfig still returns the cached object until
        // reset() is called.
        assertSame(first, OCRCustomConfigUtil.getDocConfig());
        OCRCustomConfigUtil.getInstance().reset();
        // The test expects "1" to come out as 0.8, the same value it expects for "half".
        assertEquals(0.8, OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha(), 0);
        // changed is still the object customConfigJson points at, so editing it in place changes
        // what the next reset reads.
        changed.put("takePhotoCoverAlpha", "half");
        OCRCustomConfigUtil.getInstance().reset();
        assertEquals(0.8, OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha(), 0);
        assertTrue(com.veldavan.face.log.RecordService.getInstance().events.contains("3 docConfigEx takePhotoCoverAlpha=half"));
    }
}
