/*
 * Builds the static guide panel shown before liveness. The constructor sets the localized title
 * and message with their configured colors and, when the custom config supplies a bitmap, shows it
 * in the guide image. Apart from the layout id it holds no other state or methods.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.utils.MultiLangUtils;

import ocrverify.OCRBaseView;

public class OCRLivenessGuideView extends OCRBaseView {
    public OCRLivenessGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView livenessTitleView = findViewById(R.id.dtf_ocr_goto_liveness_title);
        if (livenessTitleView != null) {
            // Strings here resolve through the shared ToygerConfig context, not the constructor's
            // context argument.
            livenessTitleView.setText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_face_name, "livenessTips"));
            livenessTitleView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getLivenessTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        TextView livenessMsgView = findViewById(R.id.dtf_ocr_goto_liveness_message);
        if (livenessMsgView != null) {
            livenessMsgView.setText(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_photo_tips, "livenessMsg"));
            // The message falls back to its own hint-style color rather than the black used by the
            // title.
            livenessMsgView.setTextColor(OCRCustomConfigUtil.getDocConfig().
                    getLivenessMsgColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_liveness_hint));
        }

        ImageView livenessImg = findViewById(R.id.iv_liveness_guide);
        if (livenessImg != null) {
            Bitmap gifImg = OCRCustomConfigUtil.getLivenessImg();
            // With no custom bitmap, the image view keeps whatever the layout gives it.
            if (gifImg != null) {
                livenessImg.setImageBitmap(gifImg);
            }
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_liveness_guide;
    }
}
