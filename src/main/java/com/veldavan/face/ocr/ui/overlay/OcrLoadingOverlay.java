/*
 * A full-size overlay that blocks the page while the OCR flow waits, showing an image and a
 * message. It takes its background and text colours, and optionally its image, from the custom
 * DocConfig, resolved against ToygerConfig's context, which therefore needs to be set before
 * inflation.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.custom.DocConfig;

/**
 * Covers the page while it waits, with an image and a text, in the liveness-loading colours and
 * image of the custom config.
 */
public class OcrLoadingOverlay extends FrameLayout {
    public final TextView loadingText;

    public OcrLoadingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes the overlay take every tap, so the views beneath do not react
        // while it is loading.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.dtf_layout_loading, this);
        Context configContext = ToygerConfig.getInstance().getContext();
        DocConfig docConfig = OCRCustomConfigUtil.getDocConfig();
        setBackgroundColor(docConfig.getLivenessLoadingBgColor(configContext, R.color.dtf_ocr_loading_bg));
        loadingText = findViewById(R.id.tv_loading_text);
        loadingText.setTextColor(docConfig.getLivenessLoadingMsgColor(configContext, R.color.dtf_ocr_gray_text));
        // The layout's own image is kept unless the custom config supplies a bitmap.
        Bitmap image = OCRCustomConfigUtil.getLivenessLoadingImg();
        if (image != null) {
            ((ImageView) findViewById(R.id.iv_loading)).setImageBitmap(image);
        }
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }
}
