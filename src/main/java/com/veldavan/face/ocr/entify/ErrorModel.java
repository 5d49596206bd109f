package com.veldavan.face.ocr.entify;

import com.veldavan.face.api.IDTUICallBack;

/**
 * An error of the OCR flow, with the texts and the answer of the message box that shows it, and
 * the photo source it came from.
 */
public class ErrorModel {
    public String errCode;
    public String title;
    public String message;
    public String passTip;
    public String cancelTip;
    public String source;
    public IDTUICallBack.MessageBoxCallBack messageBoxCallBack;
}
