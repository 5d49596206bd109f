package com.veldavan.face.verify;

import android.graphics.Bitmap;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.network.model.OCRInfo;

/**
 * Handed in by the integrating app: the OCR flow's outcome reaches it here.
 */
public interface IOcrResultCallback {

    /** The OCR screen has opened. */
    void init();

    /** The app's changes to the screens, or null. */
    IDTUIListener getUiCustomListener();

    /** Both sides are captured and the info confirmed. */
    void onSuccess(OCRInfo info, Bitmap frontPhoto, Bitmap backPhoto);

    /** The flow ended without a result: the user left (Z1008) or an error code. */
    void onFail(String errorCode);
}
