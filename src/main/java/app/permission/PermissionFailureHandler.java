package app.permission;

import android.widget.Toast;

import app.chat.VideoVoiceCallback;

/**
 * Handles a refused permission for a video or voice call: the user is told, and the call dialog
 * closes.
 */
public final class PermissionFailureHandler {
    public static void onRequestFailed(VideoVoiceCallback callback) {
        Toast.makeText(callback.chatActivity, "未获得权限，无法发起通话", Toast.LENGTH_SHORT).show();
        if (callback.dialog != null) {
            callback.dialog.dismiss();
        }
    }
}
