/* Stand-in for the chat SDK, which no registry here serves: only the members this project calls. */
package com.m7.imkfsdk;

import android.content.Context;
import android.content.Intent;

import com.m7.imkfsdk.chat.ChatActivity;

/** Keeps what it is given and opens the chat screen. */
public class KfStartHelper {
    private static KfStartHelper instance;
    public String chatActivityLeftText;
    public ImageLoader imageLoader;

    public static synchronized KfStartHelper getInstance() {
        if (instance == null) {
            instance = new KfStartHelper();
        }
        return instance;
    }

    public void setChatActivityLeftText(String text) {
        chatActivityLeftText = text;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Opens the chat screen for this user, from the running application. */
    public void initSdkChat(String accessId, String userName, String userId) {
        Context context = currentApplication();
        context.startActivity(new Intent(context, ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ChatActivity.EXTRA_ACCESS_ID, accessId)
                .putExtra(ChatActivity.EXTRA_USER_NAME, userName)
                .putExtra(ChatActivity.EXTRA_USER_ID, userId));
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
