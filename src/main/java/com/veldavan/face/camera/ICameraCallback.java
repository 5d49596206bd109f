package com.veldavan.face.camera;

/**
 * What CameraSurfaceView reports.
 */
public interface ICameraCallback {
    void onSurfaceCreated();

    /** The preview runs with this size, in the screen's orientation. */
    void onSurfaceChanged(double previewWidth, double previewHeight);

    void onSurfaceDestroyed();

    void onPreviewFrame(CameraData cameraData);

    /**
     * @param errorCode CameraSurfaceView.ERROR_NO_CAMERA, ERROR_OPEN or ERROR_PREVIEW
     */
    void onError(int errorCode, Throwable throwable);
}
