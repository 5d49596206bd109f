package com.veldavan.face.camera;

import android.graphics.Bitmap;

public interface ICameraTakePicture {
    /** The photo, upright as the screen shows it; null when none could be made. */
    void onPictureTaken(Bitmap bitmap);
}
