/*
 * Connects a camera surface view to the OCR take-photo fragment and the OCR flow callback.
 * bindView must run first: it starts the session timer, gives the fragment a callback object for
 * capture, retake, submit and flash requests, then creates the camera view and registers this
 * presenter for its surface, preview and error events. A captured bitmap is kept in takenBitmap
 * and handed to the fragment until a retake clears it. Surface size changes resize the view to the
 * preview's aspect; surface destruction logs the session time and the current stage, then ends
 * verifying on the fragment.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldavan.face.camera.CameraData;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.camera.ICameraCallback;
import com.veldavan.face.camera.ICameraInterface;
import com.veldavan.face.camera.ICameraTakePicture;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

public class OCRTakePhotoPresenter implements ITakePhotoPresenter, ICameraCallback {

    /**
     * Stays null until the end of bindView, so every path that runs before then checks for null.
     */
    public CameraSurfaceView cameraSurfaceView = null;
    public IDTOCRTakePhotoFragment takePhotoFragment;
    public IOCRCallback ocrCallback;
    public Activity activity;
    /**
     * Set by bindView; onSurfaceDestroyed subtracts it from the current time to get the take-photo
     * cost.
     */
    public long startTime = -1L;
    /**
     * Set when a capture completes, cleared when the fragment asks to retake, and returned as-is
     * by getTakenPhoto.
     */
    public Bitmap takenBitmap;

    @Override
    public void onSurfaceCreated() {
    }


    @Override
    public void onSurfaceChanged(double previewWidth, double previewHeight) {
        // The branch is chosen by the preview's orientation: a preview narrower than it is tall
        // fixes the width, any other fixes the height.
        if (cameraSurfaceView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraSurfaceView.getLayoutParams();
            // The other side is scaled from the MATCH_PARENT value by the preview ratio
            if (previewWidth < previewHeight) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (layoutParams.width / (1.0 * previewWidth) * previewHeight);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = (int) (layoutParams.height / (1.0 * previewHeight) * previewWidth);
            }
            cameraSurfaceView.setLayoutParams(layoutParams);
            cameraSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        }

        // The fragment is told of the new size after the view's own layout params are updated.
        if (takePhotoFragment != null) {
            takePhotoFragment.onSurfaceChanged(previewWidth, previewHeight);
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        // Elapsed milliseconds since bindView, logged together with the stage name, or a fixed
        // marker when there is no OCR callback to ask.
        long usedTime = System.currentTimeMillis() - startTime;
        String stage;
        OCRConst.OCRStage ocrStage = (ocrCallback != null ? ocrCallback.getCurrentStage() : null);
        if (ocrStage != null) {
            stage = ocrStage.toString();
        } else {
            stage = "iOCRCallbackIsNull";
        }
        RecordService.getInstance().recordEvent(2, "ocrVerify", "takePhotoCost", String.valueOf(usedTime), "stage", stage);
        if (takePhotoFragment != null) {
            takePhotoFragment.onVerifyEnd();
        }
    }

    @Override
    public void onPreviewFrame(CameraData cameraData) {

    }

    @Override
    public void onError(int errorCode, Throwable throwable) {
        String errorId;
        // Camera codes 100, 101 and 102 map to their own error IDs and any other code to one
        // shared ID; only code 101 also records the throwable.
        switch (errorCode) {
            case 100:
                errorId = "Z1002";
                break;
            case 101:
                errorId = "Z1020";
                if (throwable != null) {
                    RecordService.getInstance().recordException(throwable);
                }
                break;
            case 102:
                errorId = "Z1021";
                break;
            default:
                errorId = "Z7001";
        }
        ocrCallback.onError(errorId);
    }


    @Override
    public void setOCRCallback(IOCRCallback callback) {
        this.ocrCallback = callback;
    }

    @Override
    public Bitmap getTakenPhoto() {
        return takenBitmap;
    }

    @Override
    public void bindView(Activity act, IDTOCRTakePhotoFragment view) {
        // The timer starts here, before the view exists, so the logged cost covers the whole
        // binding and the camera session.
        this.startTime = System.currentTimeMillis();
        // The newly bound view is told that verifying begins.
        view.onVerifyBegin();
        this.activity = act;
        this.takePhotoFragment = view;
        takePhotoFragment.setOCRCallback(new IDTOCRTakePhotoFragment.ITakePhotoCallback() {
            // Each action keeps its own last-accepted time, so the three 1000 ms guards are
            // independent of each other.
            public long lastTakeTime = -1L;
            public long lastPictureTime = -1L;
            public long lastStopTime = -1L;

            @Override
            public OCRConst.OCRStage getStage() {
                // Falls back to the front-side stage when no OCR callback has been set yet.
                return ocrCallback != null ? ocrCallback.getCurrentStage() : OCRConst.OCRStage.DTFOCRVerifyFront;
            }

            @Override
            public SurfaceView getSurfaceView() {
                return cameraSurfaceView;
            }

            @Override
            public void onTakePhotoStart() {

                // Drops repeat presses within 1000 ms; the -1 start value lets the first press
                // through. Presses at t and t+600 trigger one capture, and a third at t+1200
                // triggers another.
                if ((System.currentTimeMillis() - lastTakeTime) > 1000) {
                    lastTakeTime = System.currentTimeMillis();
                    if (cameraSurfaceView != null) {
                        final ICameraInterface cameraInterface = cameraSurfaceView.getCameraInterface();
                        if (cameraInterface != null) {
                            // The camera is read before the capture starts, so the preview that is
                            // later stopped belongs to the same camera that took the picture.
                            final Camera currentCamera = cameraInterface.getCamera();
                            cameraInterface.takePhoto(new ICameraTakePicture() {
                                @Override
                                public void onPictureTaken(Bitmap bitmap) {
                                    // Stopping the preview after storing the bitmap freezes the
                                    // screen on the shot; onTakePhotoStop restarts it.
                                    takenBitmap = bitmap;
                                    if (takePhotoFragment != null) {
                                        takePhotoFragment.setTakenPicture(bitmap);
                                    }
                                    if (currentCamera != null) {
                                        currentCamera.stopPreview();
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onTakePhotoStop() {
                if ((System.currentTimeMillis() - lastStopTime) > 1000) {
                    lastStopTime = System.currentTimeMillis();
                    // Clearing the bitmap means getTakenPhoto returns null until the next capture.
                    takenBitmap = null;
                    ICameraInterface cameraInterface = cameraSurfaceView.getCameraInterface();
                    if (cameraInterface != null) {
                        Camera camera = cameraInterface.getCamera();
                        if (camera != null) {
                            camera.startPreview();
                        }
                    }
                }
            }

            @Override
            public void onPictureTaken(Bitmap bitmap, RectF extraRect) {
                if ((System.currentTimeMillis() - lastPictureTime) > 1000) {
                    lastPictureTime = System.currentTimeMillis();
                    // Submission goes through the hosting OCRActivity, tagged as a camera source;
                    // any other host only records an event with its class name.
                    if (activity != null && activity instanceof OCRActivity) {
                        ((OCRActivity) activity).onPhotoTaken(bitmap, extraRect, OCRConst.SOURCE_CAMERA);
                    } else {
                        RecordService.getInstance().recordEvent(4, "invalidOCRActivity", "errMsg", activity.getClass().getName());
                    }
                }
            }

            @Override
            public void onCameraReady() {
                // Camera readiness is forwarded to the OCR callback as its close-click event.
                if (ocrCallback != null) {
                    ocrCallback.onTakePhotoCloseClick();
                }
            }

            @Override
            public boolean onFlashToggle(boolean flashOn) {
                boolean flash = false;
                if (cameraSurfaceView != null) {
                    // Returns false when there is no camera view, otherwise whatever the view
                    // reports after switching.
                    flash = cameraSurfaceView.switchFlash(flashOn);
                }
                return flash;
            }
        });
        // The camera view is created last, so its callbacks to this presenter only begin once the
        // fragment and its callback are in place.
        cameraSurfaceView = new CameraSurfaceView(activity, null);
        cameraSurfaceView.init(activity, false, false, null);
        cameraSurfaceView.setCameraCallback(this);
    }
}
