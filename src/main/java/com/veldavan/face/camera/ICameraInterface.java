package com.veldavan.face.camera;

import android.hardware.Camera;

/**
 * The open camera.
 */
public interface ICameraInterface {
    Camera getCamera();

    /** Takes a photo of what the camera sees; it arrives on callback. */
    void takePhoto(ICameraTakePicture callback);
}
