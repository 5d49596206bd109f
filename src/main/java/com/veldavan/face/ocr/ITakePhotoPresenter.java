package com.veldavan.face.ocr;

import android.app.Activity;
import android.graphics.Bitmap;

import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;

/**
 * 拍照页 {@link IDTOCRTakePhotoFragment} presenter interface
 */
public interface ITakePhotoPresenter {

    /**
     * bind {@link IDTOCRTakePhotoFragment} with its presenter
     */
    void bindView(Activity activity, IDTOCRTakePhotoFragment view);

    /**
     * callback for taken photo view
     */
    void setOCRCallback(IOCRCallback ocrCallback);

    /**
     * get taken photo
     */
    Bitmap getTakenPhoto();

}
