/*
 * Shows a common alert overlay whose title, message and two button texts can each be replaced by
 * the UI customization listener held by the OCR facade. A replaced text is passed on with a flag
 * marking it as custom; an empty or missing replacement keeps the caller's text with the flag
 * false. Button presses go back to the caller's message-box callback.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.overlay.CommAlertOverlay;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

public class OcrCommonOverlay extends CommAlertOverlay  {

    public OcrCommonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void showAlert(String title, String tips, String okText, String cancelText, final IDTUICallBack.MessageBoxCallBack callback) {
        // Whether a cancel text was given decides the button layout passed to the base overlay.
        setButtonType(cancelText != null);
        // Cancel maps to onCancel and confirm to onOK; with a null callback both presses are
        // ignored.
        setCommAlertOverlayListener(new CommAlertOverlayListener(){
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onOK();
                }
            }
        });

        String titleNew = title;
        String msgNew = tips;
        String leftNew = cancelText;
        String rightNew = okText;
        IDTUIListener uiCustomListener = null;
        // The customization listener is read from a static field each time the alert is shown, so
        // a listener set later still applies to the next alert.
        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
        if (ocrListener != null) {
            uiCustomListener = ocrListener.getUiCustomListener();
        }
        boolean isTitleCustom = false;
        boolean isMsgCustom = false;
        boolean isLeftCustom = false;
        boolean isRightCustom = false;

        if (uiCustomListener != null){
            // Title and message are offered to the listener as the caller passed them.
            String strTmp = uiCustomListener.onAlertTitle(titleNew);
            if (!TextUtils.isEmpty(strTmp)){
                titleNew = strTmp;
                isTitleCustom = true;
            }
        }

        setTitleText(titleNew,isTitleCustom);

        if (uiCustomListener != null){
            String strTmp = uiCustomListener.onAlertMessage(tips);
            if (!TextUtils.isEmpty(strTmp)){
                msgNew = strTmp;
                isMsgCustom = true;
            }
        }
        setMessageText(msgNew,isMsgCustom);

        if (uiCustomListener != null){
            // Unlike the title and message, the button hooks get the localized default exit texts
            // rather than the caller's okText and cancelText; the caller's text is used only when
            // the hook returns empty.
            String strTmp = uiCustomListener.onAlertCancelButton(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_cancel, "dialogExitCancel"));
            if (!TextUtils.isEmpty(strTmp)){
                leftNew = strTmp;
                isLeftCustom = true;
            }
        }
        setCancelText(leftNew,isLeftCustom);

        if (uiCustomListener != null){
            String strTmp = uiCustomListener.onAlertOKButton(MultiLangUtils.getString(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_sure, "dialogExitConfirm"));
            if (!TextUtils.isEmpty(strTmp)){
                rightNew = strTmp;
                isRightCustom = true;
            }
        }
        setConfirmText(rightNew,isRightCustom);
    }
}
