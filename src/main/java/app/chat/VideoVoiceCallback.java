/*
 * Carries a chat activity, an int type and a video-or-voice bottom-sheet dialog into a permission
 * request callback. A denial hands this whole object to PermissionFailureHandler.onRequestFailed,
 * and a grant passes the three stored values unchanged to ChatActivity.H.
 */
package app.chat;

import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.m7.imkfsdk.view.BottomSheetVideoOrVoiceDialog;

import app.permission.PermissionFailureHandler;

public final class VideoVoiceCallback implements OnRequestCallback {
    public final ChatActivity chatActivity;
    public final int type;
    public final BottomSheetVideoOrVoiceDialog dialog;

    public VideoVoiceCallback(ChatActivity chatActivity, int type, BottomSheetVideoOrVoiceDialog dialog) {
        this.chatActivity = chatActivity;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void requestFail() {
        PermissionFailureHandler.onRequestFailed(this);
    }

    @Override
    public final void requestSuccess() {
        ChatActivity.H(this.chatActivity, this.type, this.dialog);
    }
}
