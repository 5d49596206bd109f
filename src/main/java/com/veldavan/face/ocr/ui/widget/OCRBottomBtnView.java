/*
 * Wraps the capture screen's single next button. Taps on the inner button go to a listener that
 * the overridden setOnClickListener stores. setButtonText recolors the button and enables or
 * disables it depending on whether a card is present. The four colors are read once in the
 * constructor from the doc config, each getter given a fallback resource id, and are then reused
 * on every setButtonText call.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.ResourceUtil;

import ocrverify.OCRBaseView;

public class OCRBottomBtnView extends OCRBaseView implements IDTOCRContentFragment.IBottomBtnView {
    public final Button nextButton ;
    public int enabledBgColor = -1;
    public int enabledTxtColor = -1;
    public int disabledBgColor = -1;
    public int disabledTxtColor = -1;

    public OCRBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nextButton = findViewById(R.id.ocr_comm_next_button);
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after construction; it
                    // receives null rather than the button as its view.
                    if (clickListener != null) {
                        clickListener.onClick(null);
                    }
                }
            });
        }

        // The -1 initial values are replaced here, before any setButtonText call can read them.
        enabledBgColor = OCRCustomConfigUtil.getDocConfig().getNextBgColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getResId("dtf_ocr_theme"));
        enabledTxtColor = OCRCustomConfigUtil.getDocConfig().getNextTxtColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white);
        disabledBgColor = OCRCustomConfigUtil.getDocConfig().getNextDisableBgColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_line);
        disabledTxtColor = OCRCustomConfigUtil.getDocConfig().getNextDisableTxtColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }


    @Override
    public void setButtonText(String text, boolean hasCard) {
        if (nextButton != null) {
            // An empty or null text keeps the current label, so callers can change the enabled
            // state without repeating the text.
            if (!TextUtils.isEmpty(text)) {
                nextButton.setText(text);
            }
            Drawable background = nextButton.getBackground();
            // Only a plain color background is recolored; any other drawable keeps its look while
            // the enabled state and text color still change.
            if (background instanceof ColorDrawable) {
                ((ColorDrawable)background).setColor(hasCard ? enabledBgColor : disabledBgColor);
            }
            nextButton.setEnabled(hasCard);
            nextButton.setTextColor(hasCard ? enabledTxtColor : disabledTxtColor);
        }
    }

    public OnClickListener clickListener;
    /**
     * Overrides the View method: the listener is only stored for the inner button to forward, and
     * is not attached to this container.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
