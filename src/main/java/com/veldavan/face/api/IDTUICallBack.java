package com.veldavan.face.api;

/**
 * Callbacks of the SDK's screens.
 */
public interface IDTUICallBack {

    /**
     * The answer to a message box.
     */
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
