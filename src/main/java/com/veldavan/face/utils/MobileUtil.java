package com.veldavan.face.utils;

import java.util.Locale;

public class MobileUtil {

    /**
     * The device's language code, such as "zh" or "en".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
