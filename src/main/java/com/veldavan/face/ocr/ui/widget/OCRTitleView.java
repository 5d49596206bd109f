package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import ocrverify.OCRBaseView;

/**
 * Title bar of the OCR content page: its close icon, the custom config's exit icon when there is
 * one, closes the page.
 */
public class OCRTitleView extends OCRBaseView implements IDTOCRContentFragment.ITitleView {
    public final ImageView closeView;

    public OCRTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeView = findViewById(R.id.iv_title_close);
        Bitmap exitIcon = OCRCustomConfigUtil.getExitIcon();
        if (exitIcon != null) {
            closeView.setImageBitmap(exitIcon);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_title;
    }

    /**
     * Only taps on the close icon reach clickListener.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        closeView.setOnClickListener(clickListener);
    }
}
