package com.veldavan.face.utils;

/**
 * Settings of the integrating client.
 */
public class ClientConfigUtil {

    /**
     * Whether the user may pick the card photo from the gallery as well as take it; off unless the
     * client turns it on.
     */
    public static boolean photoSourceChooseEnabled;

    public static boolean isPhotoSourceChooseEnabled() {
        return photoSourceChooseEnabled;
    }
}
