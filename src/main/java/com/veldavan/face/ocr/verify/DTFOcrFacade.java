package com.veldavan.face.ocr.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.verify.IOcrResultCallback;

/**
 * Entry of the OCR flow for the integrating app.
 */
public class DTFOcrFacade {
    /** The caller of the running flow; its outcome goes here. */
    public static IOcrResultCallback ocrListener;

    /**
     * Opens the OCR screen; the result reaches ocrResultCallback.
     */
    public static void startOcr(Context context, IOcrResultCallback ocrResultCallback) {
        ocrListener = ocrResultCallback;
        ToygerConfig.getInstance().setContext(context);
        ToygerConfig.getInstance().setUIListener(ocrResultCallback == null ? null : ocrResultCallback.getUiCustomListener());
        Intent intent = new Intent(context, OCRActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
