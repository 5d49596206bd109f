/*
 * Robolectric tests that drive the OCR take-photo page through a fake back camera, and static
 * helpers that other test classes reuse. The setup grants camera permission and registers camera 0
 * as back-facing. openCamera taps the front-image slot and returns the presenter. feedFrame pushes
 * a synthetic NV21 frame through the shadow camera's preview callback. shootAndConfirm taps the
 * shutter and then confirm. A test must open the camera before feeding a frame, and feed a frame
 * before shooting, and it must wait past the one-second tap guard before repeating a tap.
 */
package com.veldavan.face.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.ui.widget.RectMaskView;
import com.veldavan.face.utils.ClientConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrCaptureTest {
    /**
     * Light grey that fills every fed frame and picked picture; CARD below is the blue card
     * painted over it, which assertCardColor checks for.
     */
    static final int BACKGROUND = Color.rgb(220, 220, 220);
    static final int CARD = Color.rgb(40, 90, 200);

    /**
     * resetSdk runs first so that config and log statics left by an earlier test do not leak in;
     * camera id 0 is registered so that opening a camera finds a back-facing one.
     */
    @Before
    public void cameraAndPermission() {
        OcrHost.resetSdk();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** Lets the main looper's clock run on, past animations. */
    static void runFor(int millis) {
        // idleFor moves the looper's fake clock forward and runs every task that falls due within
        // the window, so a 300 ms animation end can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until recognition has answered and the loading page is gone. */
    static void awaitIdentify(OcrHost host) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about five seconds of real time; each pass runs due
        // main-looper tasks so that a result posted from a worker thread is handled; the assertion
        // below fails if loading is still up.
        for (int i = 0; i < 500 && host.view(R.id.view_loading).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            OcrHost.idle();
        }
        assertEquals(View.INVISIBLE, host.view(R.id.view_loading).getVisibility());
    }

    /** The pages take one tap of a kind a second, by the wall clock. */
    static void pastTapGuard() throws InterruptedException {
        // Real sleep, since the guard reads the wall clock; 1100 ms clears one second with 100 ms
        // to spare.
        Thread.sleep(1100);
    }

    /** The card's colour, as near as a camera frame's YUV carries it. */
    static void assertCardColor(int pixel) {
        // Each channel may differ from CARD by at most 7, which covers rounding in the YUV maths
        // and chroma shared by 2x2 pixels; the message is the pixel in hex, so a failure shows the
        // colour found.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(CARD)) < 8
                && Math.abs(Color.green(pixel) - Color.green(CARD)) < 8 && Math.abs(Color.blue(pixel) - Color.blue(CARD)) < 8);
    }

    static OCRTakePhotoPresenter openCamera(OcrHost host) {
        // runFor(10) lets the camera page's posted opening work run before the presenter is read.
        host.view(R.id.ocr_take_photo_img_content).performClick();
        runFor(10);
        OCRTakePhotoPresenter presenter = (OCRTakePhotoPresenter) host.activity.ocrVerifier.takePhotoPresenter;
        assertNotNull(presenter.cameraSurfaceView.getCamera());
        return presenter;
    }

    /**
     * Feeds a preview frame: the background, with a card over the middle of the guide frame
     * when withCard.
     */
    static void feedFrame(OCRTakePhotoPresenter presenter, boolean withCard) {
        Camera camera = presenter.cameraSurfaceView.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        RectMaskView mask = (RectMaskView) ((OCRTakePhotoFragment) presenter.takePhotoFragment).getMask();
        // Maps the mask's guide rectangle from view pixels into preview pixels and keeps its inner
        // 20%–80% band, so the card sits inside the guide with a margin; e.g. preview width 640,
        // mask width 320, rect left 40 and width 200 give left = 640*(40+40)/320 = 160 and right =
        // 640*(40+160)/320 = 400.
        float left = size.width * (mask.getRectLeft() + mask.getRectWidth() * 0.2f) / mask.getWidth();
        float right = size.width * (mask.getRectLeft() + mask.getRectWidth() * 0.8f) / mask.getWidth();
        float top = size.height * (mask.getRectTop() + mask.getRectHeight() * 0.2f) / mask.getHeight();
        float bottom = size.height * (mask.getRectTop() + mask.getRectHeight() * 0.8f) / mask.getHeight();
        int w = size.width;
        int h = size.height;
        // NV21 holds w*h luma bytes, then interleaved V,U pairs at quarter resolution, which is
        // w*h/2 bytes; e.g. 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean card = withCard && x >= left && x < right && y >= top && y < bottom;
                int c = card ? CARD : BACKGROUND;
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                // BT.601 RGB-to-Y with the +16 offset; for BACKGROUND (220,220,220) this is
                // 56.54+110.88+21.56+16 = 204.98, truncated to 204, stored as the signed byte -52.
                nv21[y * w + x] = (byte) (0.257 * r + 0.504 * g + 0.098 * b + 16);
                // Each 2x2 block gets one chroma pair, taken from its top-left pixel.
                if ((x & 1) == 0 && (y & 1) == 0) {
                    // Chroma row y/2 starts w*h + (y/2)*w bytes in; because x is even it is also
                    // the byte offset of that pixel's pair, with V first and U second.
                    int vu = w * h + (y / 2) * w + x;
                    nv21[vu] = (byte) (0.439 * r - 0.368 * g - 0.071 * b + 128);
                    nv21[vu + 1] = (byte) (-0.148 * r - 0.291 * g + 0.439 * b + 128);
                }
            }
        }
        // The shadow hands the bytes to the preview callback the page registered, as if the camera
        // had delivered a frame.
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /**
     * The shutter and confirm buttons are different kinds of tap, so only 10 ms of looper time
     * separates them.
     */
    static void shootAndConfirm(OcrHost host) {
        host.view(R.id.ocr_do_take_picture).performClick();
        runFor(10);
        host.view(R.id.ocr_take_photo_confirm).performClick();
    }

    @Test
    public void takeRetakeAndConfirm() throws Exception {
        OcrHost host = new OcrHost().start();
        OCRTakePhotoPresenter presenter = openCamera(host);
        assertEquals(View.VISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());
        // A frame without the card is enough for the shutter; this photo is thrown away by the
        // retake below.
        feedFrame(presenter, false);
        host.view(R.id.ocr_do_take_picture).performClick();
        assertNotNull(presenter.getTakenPhoto());
        assertEquals(View.VISIBLE, host.view(R.id.ocr_taken_picture_img).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.ocr_take_photo_button_retry_confirm).getVisibility());
        assertEquals(View.INVISIBLE, host.view(R.id.ocr_do_take_picture).getVisibility());

        // The retry tap comes straight after the shutter tap, so it first waits out the tap guard.
        pastTapGuard();
        host.view(R.id.ocr_take_photo_retry).performClick();
        assertNull(presenter.getTakenPhoto());
        assertEquals(View.INVISIBLE, host.view(R.id.ocr_taken_picture_img).getVisibility());
        assertTrue(host.view(R.id.ocr_do_take_picture).isEnabled());

        // The shutter was tapped less than a second ago, so it needs the guard again before the
        // second shot.
        pastTapGuard();
        feedFrame(presenter, true);
        shootAndConfirm(host);
        Bitmap photo = presenter.getTakenPhoto();
        Bitmap kept = host.activity.ocrVerifier.takenBitmap;
        // The kept bitmap must be smaller than the full photo in both dimensions, meaning it has
        // been cut down to the guide; its centre is card-coloured because the card is centred in
        // the guide.
        assertTrue(kept.getWidth() < photo.getWidth() && kept.getHeight() < photo.getHeight());
        assertCardColor(kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2));
        assertEquals(View.VISIBLE, host.view(R.id.view_loading).getVisibility());
        // 300 ms lets the camera page's closing animation finish, after which its fragment
        // reference is cleared.
        runFor(300);
        assertEquals(View.INVISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());
        assertNull(host.content().ocrTakePhotoFragment);
        awaitIdentify(host);
    }

    @Test
    public void identifyFindsTheCardOrFails() throws Exception {
        OcrHost host = new OcrHost().start();
        OCRTakePhotoPresenter presenter = openCamera(host);
        feedFrame(presenter, false);
        shootAndConfirm(host);
        runFor(300);
        awaitIdentify(host);
        // With no card in the frame, recognition fails and the error overlay offers "Retake",
        // while the info form stays hidden.
        assertEquals(View.VISIBLE, host.view(R.id.view_require_overlay).getVisibility());
        assertEquals("Retake", host.<TextView>view(R.id.ocr_identity_error_retry).getText().toString());
        assertEquals(View.INVISIBLE, host.view(R.id.view_ocr_info).getVisibility());

        // With choosing on but no chooser in the layout, retry opens the camera.
        ClientConfigUtil.photoSourceChooseEnabled = true;
        // Clearing the overlay field makes the retry skip the chooser even though choosing is on.
        host.content().photoSourceChooseOverlay = null;
        host.view(R.id.ocr_identity_error_retry).performClick();
        runFor(10);
        feedFrame(presenter, true);
        shootAndConfirm(host);
        runFor(300);
        awaitIdentify(host);
        Bitmap sent = host.activity.ocrVerifier.frontPhoto;
        Bitmap shown = ((BitmapDrawable) host.<ImageView>view(R.id.ocr_take_photo_img_content).getDrawable()).getBitmap();
        // The card spans the inner 60% of the guide, so the shown image should be about 0.6 of the
        // sent width (within 5%), with card colour right up to both corners.
        assertEquals(sent.getWidth() * 0.6, shown.getWidth(), sent.getWidth() * 0.05);
        assertCardColor(shown.getPixel(1, 1));
        assertCardColor(shown.getPixel(shown.getWidth() - 2, shown.getHeight() - 2));
        assertEquals(View.VISIBLE, host.view(R.id.view_ocr_info).getVisibility());
        Button next = host.view(R.id.ocr_comm_next_button);
        assertTrue(next.isEnabled());
        assertEquals("Confirm", next.getText().toString());

        // A null result with this error model must raise the common alert with its title and no
        // cancel button.
        ErrorModel tooMany = new ErrorModel();
        tooMany.errCode = "Z6001";
        tooMany.title = "Too many tries";
        tooMany.passTip = "OK";
        host.content().onIdentityResult(null, tooMany);
        assertEquals(View.VISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertEquals("Too many tries", host.<TextView>view(R.id.comm_alert_title).getText().toString());
        assertEquals(View.GONE, host.view(R.id.comm_alert_cancel).getVisibility());
    }

    @Test
    public void flashFollowsTheCamera() {
        OcrHost host = new OcrHost().start();
        OCRTakePhotoPresenter presenter = openCamera(host);
        ImageView icon = host.view(R.id.ocr_close_shark_img);
        assertEquals(R.mipmap.dtf_ocr_close_shark, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Each tap toggles torch mode on the camera and swaps the icon between its open and closed
        // images.
        host.view(R.id.ocr_take_photo_shark).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, presenter.cameraSurfaceView.getCamera().getParameters().getFlashMode());
        assertEquals(R.mipmap.dtf_ocr_open_shark, shadowOf(icon.getDrawable()).getCreatedFromResId());
        host.view(R.id.ocr_take_photo_shark).performClick();
        assertFalse(Camera.Parameters.FLASH_MODE_TORCH.equals(presenter.cameraSurfaceView.getCamera().getParameters().getFlashMode()));
        assertEquals(R.mipmap.dtf_ocr_close_shark, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
