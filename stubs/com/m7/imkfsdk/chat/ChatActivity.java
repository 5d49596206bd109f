/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.m7.imkfsdk.chat;

import android.app.Activity;

import com.m7.imkfsdk.view.BottomSheetVideoOrVoiceDialog;

/** The SDK's chat screen: it holds the call it has started. */
public class ChatActivity extends Activity {
    public static final String EXTRA_ACCESS_ID = "accessId";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_USER_ID = "userId";
    public static final int TYPE_VOICE = 0;
    public static final int TYPE_VIDEO = 1;

    /** TYPE_VOICE or TYPE_VIDEO while a call runs, else -1. */
    public int callType = -1;

    /** Starts the call the type names and closes the dialog that chose it. */
    public static void H(ChatActivity activity, int type, BottomSheetVideoOrVoiceDialog dialog) {
        activity.callType = type;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
