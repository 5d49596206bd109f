/*
 * Hosts the document OCR flow. On create it links an OCRVerifyController to this activity and a
 * new take-photo presenter, shows the content fragment (custom or default), and binds it as the
 * controller's UI callback before verification begins. Camera photos are cropped to the frame
 * rectangle, gallery photos are used whole, and both are stored on the controller and forwarded to
 * the content fragment. Back presses, permission results and regained focus are routed to the
 * controller, and onDestroy logs the session time and resets the custom config.
 */
package com.veldavan.face.ocr.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.List;

import ocrverify.OCRVerifyController;

public class OCRActivity extends FaceBaseActivity {

    /**
     * Shared with the fragments through uiCallback and contentCallback; it carries the taken
     * bitmap, the presenter, the handler and the start time.
     */
    public final OCRVerifyController ocrVerifier = new OCRVerifyController();
    public Fragment currentFragment;

    /**
     * Request code that onActivityResult matches to recognise a gallery pick.
     */
    public static final int REQUEST_PICK_PHOTO = 188;
    /**
     * Read in onWindowFocusChanged, which re-checks permissions on the next focus gain and then
     * clears the flag.
     */
    public boolean pendingFocusCheck = false;

    /**
     * Stores both flags and applies the bar styles at once, using the status bar config from
     * ToygerConfig.
     */
    public void updateWindowFlags(boolean hideStatusBar, boolean translucentNavigationBar) {
        this.hideStatusBar = hideStatusBar;
        this.translucentNavigationBar = translucentNavigationBar;
        DisplayUtil.setSystemBarStyle(getWindow(), ToygerConfig.getInstance().getStatusBarConfig(), hideStatusBar, translucentNavigationBar);
    }

    /**
     * Uses the custom content class, or OCRContentFragment when none is set. The tag joins the
     * activity simple name, the container id and the class's toString. For example
     * "OCRActivity:<id>:class com.veldavan.face.ocr.ui.Fragment.OCRContentFragment". An existing
     * fragment with that tag is attached again rather than duplicated.
     */
    public Fragment showContentFragment() {
        final int container = R.id.fl_ocr_content_container;
        Class<? extends Fragment> contentFragmentClass = OCRCustomConfigUtil.getInstance().getContentFragmentClass();
        // Guards against a class that is not a Fragment at runtime; such a class falls back to the
        // default screen.
        if (contentFragmentClass != null && !Fragment.class.isAssignableFrom(contentFragmentClass)) {
            contentFragmentClass = null;
        }
        if (contentFragmentClass == null) {
            contentFragmentClass = OCRContentFragment.class;
        }
        Fragment fragment = null;
        try {
            String name = getClass().getSimpleName() + ":" + container + ":" + contentFragmentClass;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                transaction.attach(fragment);
            } else {
                fragment = contentFragmentClass.newInstance();
                // A Fragment that does not implement the content interface is not added. Z7001 is
                // reported, but the instance is still returned, so the instanceof check in
                // onCreate skips binding it.
                if (fragment instanceof IDTOCRContentFragment) {
                    transaction.replace(container, fragment, name);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRContentFragment",  "errMsg", fragment.getClass().getName());
                    onFatalError();
                }
            }
            // Commits even after state has been saved, so the transaction does not throw
            // IllegalStateException in that case.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
        }
        return fragment;
    }

    public void onFatalError() {
        ocrVerifier.reportError("Z7001");
    }

    @Override
    public void onBackPressed() {
        // Back is handed only to the content screen; super.onBackPressed is not called, so nothing
        // here closes the activity.
        if (ocrVerifier.uiCallback != null) {
            ocrVerifier.uiCallback.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        translucentNavigationBar = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr);
        ocrVerifier.activity = this;
        ocrVerifier.takePhotoPresenter = new OCRTakePhotoPresenter();

        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
        if (ocrListener != null) {
            ocrListener.init();
        }

        // The stage starts at ocrFront each time the activity is created.
        ToygerConfig.getInstance().setVerifyStage("ocrFront");
        Fragment fragment = showContentFragment();
        if (fragment != null && fragment instanceof IDTOCRContentFragment) {
            IDTOCRContentFragment contentFragment = (IDTOCRContentFragment) fragment;
            // Only the first fragment is kept as currentFragment.
            if (currentFragment == null) {
                currentFragment = fragment;
            }
            ocrVerifier.uiCallback = contentFragment;
            contentFragment.setOCRCallback(ocrVerifier.contentCallback);
        }
        // Verification begins only when a content screen was bound.
        if (ocrVerifier.uiCallback != null) {
            ocrVerifier.uiCallback.onVerifyBegin();
        }
    }

    @Override
    public void onPermissionResult(List<String> deniedPermissions) {
        super.onPermissionResult(deniedPermissions);
        ocrVerifier.handlePermissionResult(deniedPermissions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ocrVerifier.handler.removeCallbacks(null);
        ocrVerifier.handler.removeMessages(0);
        // Milliseconds from the controller's startTime to destroy.
        String cost = Long.toString(System.currentTimeMillis() - ocrVerifier.startTime);
        RecordService.getInstance().recordEvent(2, "destroyOCRActivity", "cost", cost);
        // Clears the custom fragment classes and the parsed DocConfig, so the next launch loads
        // them again.
        OCRCustomConfigUtil.getInstance().reset();
    }

    public void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_PHOTO);
    }

    public void onPhotoTaken(Bitmap bitmap, RectF rectF, String source) {
        if (ocrVerifier.uiCallback != null) {
            if (OCRConst.SOURCE_CAMERA.equals(source)) {
                // For camera photos, the presenter's full photo is cropped to the frame rectangle;
                // the bitmap passed in is not the one stored.
                ocrVerifier.takenBitmap = MiscUtil.cropBitmap(ocrVerifier.takePhotoPresenter.getTakenPhoto(), rectF);
            } else if (OCRConst.SOURCE_PHOTO.equals(source)) {
                ocrVerifier.takenBitmap = bitmap;
            } else {
                // An unknown or empty source is logged and takenBitmap keeps its earlier value,
                // but the screen is still notified.
                RecordService.getInstance().recordEvent(4, "ocrSourceError", "source", TextUtils.isEmpty(source) ? "NULL" : source);
            }
            ocrVerifier.uiCallback.onPhotoTakenCompleted(bitmap, rectF, source);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    Bitmap bitmap;
                    // decodeFileDescriptor returns null for content it cannot decode, and that
                    // null is passed on. Any exception from opening or decoding is recorded, and
                    // nothing is forwarded.
                    ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(uri, "r");
                    bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
                    fd.close();
                    // Gallery images have no frame rectangle, so null is passed.
                    onPhotoTaken(bitmap, null, OCRConst.SOURCE_PHOTO);
                } catch (Exception e) {
                    RecordService.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (pendingFocusCheck && hasFocus) {
            if (checkPermissions()) {
                ocrVerifier.resumeTakePhoto();
            }
            pendingFocusCheck = false;
        }
    }
}
