package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.entify.ErrorModel;

/**
 * What the OCR pages ask of the flow.
 */
public interface IOCRCallback {

    OCRConst.OCRStage getCurrentStage();

    void onError(String errorCode);

    /** Closes the take-photo page. */
    void onTakePhotoCloseClick();

    /** @return true when the camera may be used now; otherwise it is asked for */
    boolean checkPermission();

    /** Opens the gallery to pick the card photo. */
    void choosePhoto();

    /** Checks the edited info and keeps it; answers with an OCRConst code. */
    String updateOcrInfo(OCRInfo ocrInfo);

    /** Moves to the next stage; on failure errorModel gets a code and the stage stays. */
    OCRConst.OCRStage nextStage(ErrorModel errorModel);

    /** The user left the flow. */
    void onExit();

    ITakePhotoPresenter getOCRTakePhotoPresenter();

    /** Sends the photo for recognition; source is OCRConst.SOURCE_CAMERA or SOURCE_PHOTO. */
    void startOCRIdentify(Bitmap photo, String source);
}
