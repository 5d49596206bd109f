/*
 * End-to-end tests of the OCR flow through OcrHost, which plays the integrating app. They cover
 * front capture with name and number checks, back capture, the hand-over to liveness with results
 * returned to the caller, back-button handling, picking from the gallery, camera permission denial
 * and recovery, and integrator page classes. The setup registers a camera but does not grant
 * permission; tests that need the camera call grantCamera, so the permission test starts without
 * it. The capture helpers come from OcrCaptureTest and share its tap guard and looper timing.
 */
package com.veldavan.face.ocr;

import static com.veldavan.face.ocr.OcrCaptureTest.awaitIdentify;
import static com.veldavan.face.ocr.OcrCaptureTest.feedFrame;
import static com.veldavan.face.ocr.OcrCaptureTest.openCamera;
import static com.veldavan.face.ocr.OcrCaptureTest.pastTapGuard;
import static com.veldavan.face.ocr.OcrCaptureTest.shootAndConfirm;
import static com.veldavan.face.ocr.OcrCaptureTest.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.CustomConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrFlowTest {
    @Before
    public void camera() {
        OcrHost.resetSdk();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static String text(OcrHost host, int id) {
        return host.<TextView>view(id).getText().toString();
    }

    /**
     * Opens the camera, feeds a frame with the card, shoots and confirms, lets the 300 ms close
     * animation run, then waits for recognition.
     */
    private static void captureSide(OcrHost host) throws Exception {
        feedFrame(openCamera(host), true);
        shootAndConfirm(host);
        runFor(300);
        awaitIdentify(host);
    }

    /**
     * Next is tapped several times in a row, so each tap first waits out the one-second guard.
     */
    private static void next(OcrHost host) throws InterruptedException {
        pastTapGuard();
        host.view(R.id.ocr_comm_next_button).performClick();
    }

    @Test
    public void frontBackAndTransitionReachTheCaller() throws Exception {
        grantCamera();
        OcrHost host = new OcrHost().start();
        captureSide(host);
        EditText name = host.view(R.id.ocr_identity_info_name);
        EditText number = host.view(R.id.ocr_identity_info_idcard);
        // A Latin-letter name is expected to be refused with the invalid-name toast.
        name.setText("Zhang3");
        number.setText("11010519491231002X");
        next(host);
        assertEquals(host.activity.getString(R.string.dtf_ocr_invalid_cert_name), ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // With a valid name, this number is expected to be refused with the invalid-number toast;
        // the lower-case x variant below passes.
        number.setText("110105194912310021");
        next(host);
        assertEquals(host.activity.getString(R.string.dtf_ocr_invalid_cert_no), ShadowToast.getTextOfLatestToast());
        number.setText("11010519491231002x");
        next(host);

        // Passing the checks moves the flow to the back side: the stage label darkens, the back
        // placeholder and tip are shown, the form hides, and Next stays disabled until the back is
        // captured.
        assertSame(OCRConst.OCRStage.DTFOCRVerifyBack, host.activity.ocrVerifier.stage);
        assertEquals(0xFF222222, host.<TextView>view(R.id.txt_stage_idcard_back).getCurrentTextColor());
        assertEquals(R.mipmap.dtf_ocr_idcad_back_default,
                shadowOf(((android.widget.ImageView) host.view(R.id.ocr_take_photo_img_content)).getDrawable()).getCreatedFromResId());
        assertEquals(host.activity.getString(R.string.dtf_ocr_top_tips_back), text(host, R.id.ocr_take_photo_top_tips));
        assertEquals(View.INVISIBLE, host.view(R.id.view_ocr_info).getVisibility());
        assertFalse(host.view(R.id.ocr_comm_next_button).isEnabled());

        // Keeps this side's slot and shutter taps more than a second after the same taps on the
        // front.
        pastTapGuard();
        captureSide(host);
        assertEquals("Next", ((Button) host.view(R.id.ocr_comm_next_button)).getText().toString());
        next(host);
        // The liveness guide replaces the OCR guide and shows its loading text; idle() then runs
        // the posted work that reports success.
        assertEquals(View.VISIBLE, host.view(R.id.view_liveness_guide).getVisibility());
        assertEquals(View.GONE, host.view(R.id.ll_ocr_guide).getVisibility());
        assertEquals(host.activity.getString(R.string.dtf_ocr_face_guid_loading), text(host, R.id.tv_loading_text));
        OcrHost.idle();
        assertEquals("success", host.outcomes.get(host.outcomes.size() - 1));
        assertEquals("张三", host.info.certName);
        // The lower-case x that was typed comes back upper-case in the result.
        assertEquals("11010519491231002X", host.info.certNo);
        assertNotNull(host.front);
        assertNotNull(host.back);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backLeavesOrClosesWhatIsOpen() throws Exception {
        grantCamera();
        JSONObject config = new JSONObject();
        config.put("dialogExitConfirmColor", "#FF00AA00");
        CustomConfigUtil.customConfigJson = config;
        OcrHost host = new OcrHost();
        // The listener puts the close button on the right and supplies the alert title.
        host.uiListener = new IDTUIListener() {
            public boolean onIsPageScanCloseImageLeft() { return false; }
            public String onAlertTitle(String title) { return "Quit?"; }
            public String onAlertMessage(String message) { return null; }
            public String onAlertCancelButton(String cancelText) { return null; }
            public String onAlertOKButton(String okText) { return ""; }
        };
        host.start();

        openCamera(host);
        View close = host.view(R.id.ocr_take_photo_close);
        // With the close image not on the left, the close button ends at its parent's right edge
        // and the flash button starts at 0.
        assertEquals(((View) close.getParent()).getWidth(), close.getRight());
        assertEquals(0, host.view(R.id.ocr_take_photo_shark).getLeft());
        // After two back presses and the 300 ms animation, the camera page is hidden and its slide
        // offset is back to 0.
        host.activity.onBackPressed();
        host.activity.onBackPressed();
        runFor(300);
        assertEquals(View.INVISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());
        assertEquals(0f, host.view(R.id.fl_ocr_take_photo_container).getTranslationX(), 0);

        ClientConfigUtil.photoSourceChooseEnabled = true;
        pastTapGuard();
        host.view(R.id.ocr_take_photo_img_content).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.view_photo_source_choose).getVisibility());
        // With the source chooser open, back only closes the chooser.
        host.activity.onBackPressed();
        assertEquals(View.GONE, host.view(R.id.view_photo_source_choose).getVisibility());

        // With nothing else open, back raises the exit alert; the confirm colour comes from
        // dialogExitConfirmColor.
        host.activity.onBackPressed();
        assertEquals(View.VISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertEquals("Quit?", text(host, R.id.comm_alert_title));
        assertEquals("Leave", text(host, R.id.comm_alert_confirm));
        assertEquals(0xFF00AA00, host.<TextView>view(R.id.comm_alert_confirm).getCurrentTextColor());
        // Cancel hides the alert and keeps the activity; a second back followed by confirm ends
        // the flow with fail Z1008.
        host.view(R.id.comm_alert_cancel).performClick();
        assertEquals(View.INVISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertFalse(host.activity.isFinishing());
        host.activity.onBackPressed();
        host.view(R.id.comm_alert_confirm).performClick();
        assertEquals("fail Z1008", host.outcomes.get(host.outcomes.size() - 1));
        assertTrue(host.activity.isFinishing());
    }

    private static Uri picture(boolean withCard) throws Exception {
        // A 400x300 picture whose card spans x 100–300 and y 80–210, written as PNG to a temp file
        // so that the activity can load it by Uri.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(OcrCaptureTest.BACKGROUND);
        if (withCard) {
            Paint paint = new Paint();
            paint.setColor(OcrCaptureTest.CARD);
            new Canvas(bitmap).drawRect(100, 80, 300, 210, paint);
        }
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void pick(OcrHost host, boolean withCard) throws Exception {
        host.view(R.id.tv_choose_album).performClick();
        // Robolectric records the pick intent instead of opening a gallery; receiveResult then
        // delivers the chosen Uri to the activity as a RESULT_OK answer to that request code.
        ShadowActivity.IntentForResult pick = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(OCRActivity.REQUEST_PICK_PHOTO, pick.requestCode);
        shadowOf(host.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(withCard)));
        awaitIdentify(host);
    }

    @Test
    public void photoFromTheGallery() throws Exception {
        grantCamera();
        ClientConfigUtil.photoSourceChooseEnabled = true;
        OcrHost host = new OcrHost().start();
        host.view(R.id.ocr_take_photo_img_content).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.view_photo_source_choose).getVisibility());
        pick(host, false);
        assertEquals(View.VISIBLE, host.view(R.id.view_require_overlay).getVisibility());
        // A failed gallery photo offers "Upload again", where a failed camera photo offers
        // "Retake", and the retry reopens the chooser.
        assertEquals("Upload again", text(host, R.id.ocr_identity_error_retry));

        host.view(R.id.ocr_identity_error_retry).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.view_photo_source_choose).getVisibility());
        pick(host, true);
        assertEquals(View.VISIBLE, host.view(R.id.view_ocr_info).getVisibility());
        // The log must record a successful front recognition with source=photo.
        assertTrue(RecordService.getInstance().events.contains("2 ocrIdentify stage=DTFOCRVerifyFront code=1000 source=photo"));

        pastTapGuard();
        // Choosing take-photo from the chooser opens the camera page instead of the gallery.
        host.view(R.id.ocr_take_photo_img_content).performClick();
        host.view(R.id.tv_choose_take_photo).performClick();
        OcrHost.idle();
        assertEquals(View.VISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());
        assertNotNull(host.content().ocrTakePhotoFragment);
    }

    @Test
    public void cameraPermissionIsAskedThenResumed() {
        OcrHost host = new OcrHost().start();
        host.view(R.id.ocr_take_photo_img_content).performClick();
        // Permission is not granted yet, so tapping the slot requests CAMERA; the test answers it
        // as denied.
        assertEquals(Manifest.permission.CAMERA, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        host.activity.onRequestPermissionsResult(1001, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertEquals(host.activity.getString(R.string.dtf_ocr_no_permission_title), text(host, R.id.comm_alert_title));
        // Confirming the no-permission alert opens the app's details settings and hides the alert,
        // while the camera page stays closed.
        host.view(R.id.comm_alert_confirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host.activity).getNextStartedActivity().getAction());
        assertEquals(View.INVISIBLE, host.view(R.id.common_overlay).getVisibility());
        assertEquals(View.INVISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());

        grantCamera();
        // Once permission is granted, regaining window focus opens the camera page and clears the
        // pending focus check.
        host.activity.onWindowFocusChanged(true);
        OcrHost.idle();
        assertEquals(View.VISIBLE, host.view(R.id.fl_ocr_take_photo_container).getVisibility());
        assertFalse(host.activity.pendingFocusCheck);
    }

    /** A Fragment that is not an OCR page. */
    public static class NotAPage extends Fragment {
    }

    /** An integrator's own content page. */
    public static class OwnContent extends OCRContentFragment {
        /**
         * Static, so it counts across hosts and is zeroed at the start of the test.
         */
        static int begun;

        @Override
        public void onVerifyBegin() {
            begun++;
        }
    }

    /** An integrator's own take-photo page. */
    public static class OwnTakePhoto extends OCRTakePhotoFragment {
        static int begun;

        @Override
        public void onVerifyBegin() {
            begun++;
        }
    }

    @Test
    public void configuredPageClasses() {
        grantCamera();
        // The counters are static and outlive a test, so they are zeroed before counting.
        OwnContent.begun = 0;
        OwnTakePhoto.begun = 0;
        OCRCustomConfigUtil.getInstance().setContentFragmentClass(OwnContent.class);
        OCRCustomConfigUtil.getInstance().setTakePhotoFragmentClass(OwnTakePhoto.class);
        OcrHost own = new OcrHost().start();
        assertTrue(own.activity.currentFragment instanceof OwnContent);
        // onVerifyBegin runs once when the content page starts and once on the take-photo page
        // when the camera opens.
        assertEquals(1, OwnContent.begun);
        openCamera(own);
        assertEquals(1, OwnTakePhoto.begun);
        own.activity.finish();

        // A content class that is not an OCR page ends the flow at start with fail Z7001 and logs
        // the class name.
        OCRCustomConfigUtil.getInstance().setContentFragmentClass(NotAPage.class);
        OcrHost invalid = new OcrHost().start();
        assertEquals("fail Z7001", invalid.outcomes.get(invalid.outcomes.size() - 1));
        assertTrue(invalid.activity.isFinishing());
        assertTrue(RecordService.getInstance().events.contains("4 invalidOCRContentFragment errMsg=" + NotAPage.class.getName()));

        // Resetting clears the bad content class, so this host fails only when the camera page is
        // opened.
        OcrHost.resetSdk();
        OCRCustomConfigUtil.getInstance().setTakePhotoFragmentClass(NotAPage.class);
        OcrHost takePhoto = new OcrHost().start();
        takePhoto.view(R.id.ocr_take_photo_img_content).performClick();
        assertEquals("fail Z7001", takePhoto.outcomes.get(takePhoto.outcomes.size() - 1));
        assertTrue(takePhoto.activity.isFinishing());
    }
}
