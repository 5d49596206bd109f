package com.veldavan.face.api;

/**
 * What every OCR page answers: the back key, message boxes, and the start and end of its step.
 */
public interface IDTBaseOCRUICallBack {

    /**
     * @return true when the page handled the key
     */
    boolean onBackPressed();

    /**
     * @return true when the page showed the box
     */
    boolean onMessageBoxShow(String title, String message, String okText, String cancelText,
                             String code, IDTUICallBack.MessageBoxCallBack callBack);

    void onVerifyBegin();

    void onVerifyEnd();
}
