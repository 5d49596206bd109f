/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.m7.imkfsdk.view;

/** The sheet that offers a voice or a video call. */
public class BottomSheetVideoOrVoiceDialog {
    private boolean showing = true;

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
