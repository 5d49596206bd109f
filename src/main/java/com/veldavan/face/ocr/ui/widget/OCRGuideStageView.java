/*
 * Draws a three-step progress strip for the front of the card, the back of the card and liveness,
 * joined by two lines. The constructor fills the step captions, looks up the three icon views and
 * three caption views, and reads the custom step backgrounds and the text and line colors once.
 * setStage maps a stage to one look per step. The current step gets the selected background and
 * icon, earlier steps get the finished ones and later steps the pending ones. A line turns to the
 * selected color once the step to its left is done.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import ocrverify.OCRBaseView;

public class OCRGuideStageView extends OCRBaseView implements IDTOCRContentFragment.IGuideStageView {
    public final TextView frontIconView;
    public final TextView backIconView;
    public final TextView livenessIconView;
    public final TextView frontTextView;
    public final TextView backTextView;
    public final TextView livenessTextView;

    /**
     * These come from the custom config and may be null; setStage then falls back to the built-in
     * icon resource for that step.
     */
    public final Drawable selectedDrawable;
    public final Drawable pendingDrawable;
    public final Drawable finishedDrawable;
    /**
     * Caption colors: finished and current steps use selectedTxtColor, pending steps
     * defaultTxtColor.
     */
    public final int selectedTxtColor;
    public final int defaultTxtColor;
    /**
     * Line colors: a line takes selectedLineColor once the step to its left is finished, and
     * defaultLineColor before that.
     */
    public final int selectedLineColor;
    public final int defaultLineColor;

    /**
     * Fills each caption through MultiLangUtils, passing both the bundled string id and a lookup
     * key; a null root or a missing caption view is skipped.
     */
    public void applyStageTips(View root) {
        if (root == null) {
            return;
        }
        TextView frontTxt = root.findViewById(R.id.txt_stage_idcard_front);
        if (frontTxt != null) {
            frontTxt.setText(MultiLangUtils.getString(getContext(), R.string.dtf_ocr_bottom_tips_front_simple, "stageFrontTips"));
        }
        TextView backTxt = root.findViewById(R.id.txt_stage_idcard_back);
        if (backTxt != null) {
            backTxt.setText(MultiLangUtils.getString(getContext(), R.string.dtf_ocr_bottom_tips_back_simple, "stageBackTips"));
        }
        TextView livenessTxt = root.findViewById(R.id.txt_stage_liveness);
        if (livenessTxt != null) {
            livenessTxt.setText(MultiLangUtils.getString(getContext(), R.string.dtf_face_name, "stageLivenessTips"));
        }
    }

    public OCRGuideStageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Captions are set first from the inherited rootView; the caption fields below point at
        // the same three ids.
        applyStageTips(rootView);

        frontIconView = findViewById(R.id.img_stage_idcard_front);
        backIconView = findViewById(R.id.img_stage_idcard_back);
        livenessIconView = findViewById(R.id.img_stage_liveness);

        frontTextView = findViewById(R.id.txt_stage_idcard_front);
        backTextView = findViewById(R.id.txt_stage_idcard_back);
        livenessTextView = findViewById(R.id.txt_stage_liveness);

        // The current step's background, a pending step's, and a done step's.
        selectedDrawable = OCRCustomConfigUtil.getStageSelectedBg();
        pendingDrawable = OCRCustomConfigUtil.getStageDefaultBg();
        finishedDrawable = OCRCustomConfigUtil.getStageDoneBg();

        int selectedTxtColorId = R.color.dtf_ocr_black_text;
        int defaultTxtColorId = R.color.dtf_ocr_gray_text;

        // The theme color is resolved by name at run time, unlike the other defaults, which are
        // compiled resource ids.
        int selectedLineColorId = ResourceUtil.getResId("dtf_ocr_theme");
        int defaultLineColorId = R.color.dtf_ocr_gray_line;

        // Each getter receives a fallback color resource id alongside the context, so the four
        // colors are settled here and reused on every setStage call.
        selectedTxtColor = OCRCustomConfigUtil.getDocConfig().getStageSelectedTxtColor(ToygerConfig.getInstance().getContext(), selectedTxtColorId);
        defaultTxtColor = OCRCustomConfigUtil.getDocConfig().getStageDefaultTxtColor(ToygerConfig.getInstance().getContext(), defaultTxtColorId);
        selectedLineColor = OCRCustomConfigUtil.getDocConfig().getStageLineSelectedColor(ToygerConfig.getInstance().getContext(),selectedLineColorId);
        defaultLineColor = OCRCustomConfigUtil.getDocConfig().getStageLineDefaultColor(ToygerConfig.getInstance().getContext(), defaultLineColorId);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }

    @Override
    public void setStage(OCRConst.OCRStage ocrStage) {
        View leftLine = findViewById(R.id.ocr_stage_line_left);

        View rightLine = findViewById(R.id.ocr_stage_line_right);


        // All style values start at zero. If the stage matches none of the three branches they
        // stay that way, giving transparent lines, captions drawn in color 0 and, for icons
        // without a custom drawable, resource 0, which clears the background.
        int leftLineColor = 0;

        int rightLineColor= 0;

        Drawable frontDrawableBg = null;
        int frontDrawableRes = 0;
        int frontDrawableTxtColor = 0;

        Drawable backDrawableBg = null;
        int backDrawableRes = 0;
        int backDrawableTxtColor = 0;

        Drawable livenessDrawableBg = null;
        int livenessDrawableRes = 0;
        int livenessDrawableTxtColor = 0;
        // Front stage: nothing is finished, so both lines stay default, the front step is current
        // and the other two are pending.
        if (OCRConst.OCRStage.DTFOCRVerifyFront == ocrStage) {
            leftLineColor = defaultLineColor;
            rightLineColor = defaultLineColor;

            frontDrawableRes = ResourceUtil.getResId("comm_stage_icon");
            frontDrawableBg = selectedDrawable;
            frontDrawableTxtColor = selectedTxtColor;

            backDrawableRes = R.mipmap.dtf_comm_stage_gray_icon;
            backDrawableBg = pendingDrawable;
            backDrawableTxtColor = defaultTxtColor;

            livenessDrawableRes = R.mipmap.dtf_comm_stage_gray_icon;
            livenessDrawableBg = pendingDrawable;
            livenessDrawableTxtColor = defaultTxtColor;
        } else if (OCRConst.OCRStage.DTFOCRVerifyBack == ocrStage) {
            leftLineColor = selectedLineColor;
            rightLineColor = defaultLineColor;

            frontDrawableRes = ResourceUtil.getResId("comm_stage_finish_icon");
            frontDrawableBg = finishedDrawable;
            frontDrawableTxtColor = selectedTxtColor;

            backDrawableRes = ResourceUtil.getResId("comm_stage_icon");
            backDrawableBg = selectedDrawable;
            backDrawableTxtColor = selectedTxtColor;

            livenessDrawableRes = R.mipmap.dtf_comm_stage_gray_icon;
            livenessDrawableBg = pendingDrawable;
            livenessDrawableTxtColor = defaultTxtColor;

            // A finished step's icon has its text cleared, leaving only the finished background.
            frontIconView.setText("");
        } else if (OCRConst.OCRStage.DTFOCRVerifyTransition == ocrStage) {
            leftLineColor = selectedLineColor;
            rightLineColor = selectedLineColor;

            frontDrawableRes = ResourceUtil.getResId("comm_stage_finish_icon");
            frontDrawableBg = finishedDrawable;
            frontDrawableTxtColor = selectedTxtColor;

            backDrawableRes = ResourceUtil.getResId("comm_stage_finish_icon");
            backDrawableBg = finishedDrawable;
            backDrawableTxtColor = selectedTxtColor;

            livenessDrawableRes = ResourceUtil.getResId("comm_stage_icon");
            livenessDrawableBg = selectedDrawable;
            livenessDrawableTxtColor = selectedTxtColor;

            frontIconView.setText("");
            backIconView.setText("");

        }

        if (leftLine != null) {
            leftLine.setBackgroundColor(leftLineColor);
        }
        if (rightLine != null) {
            rightLine.setBackgroundColor(rightLineColor);
        }

        // A custom drawable takes precedence over the default resource
        if (frontIconView != null) {
            // Example: for front during the back stage, a non-null finishedDrawable is used and
            // the comm_stage_finish_icon resource chosen above is ignored.
            if (frontDrawableBg != null) {
                frontIconView.setBackground(frontDrawableBg);
            } else {
                frontIconView.setBackgroundResource(frontDrawableRes);
            }
        }

        if (backIconView != null) {
            if (backDrawableBg != null) {
                backIconView.setBackground(backDrawableBg);
            } else {
                backIconView.setBackgroundResource(backDrawableRes);
            }
        }

        if (livenessIconView != null) {
            if (livenessDrawableBg != null) {
                livenessIconView.setBackground(livenessDrawableBg);
            } else {
                livenessIconView.setBackgroundResource(livenessDrawableRes);
            }
        }

        if (frontTextView != null) {
            frontTextView.setTextColor(frontDrawableTxtColor);
        }
        if (backTextView != null) {
            backTextView.setTextColor(backDrawableTxtColor);
        }
        if (livenessTextView != null) {
            livenessTextView.setTextColor(livenessDrawableTxtColor);
        }
    }
}
