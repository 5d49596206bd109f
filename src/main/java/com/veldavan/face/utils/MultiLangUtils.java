package com.veldavan.face.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Texts of the screens: the one the custom config gives under a key, or else the packaged string.
 */
public class MultiLangUtils {

    /**
     * The custom config's text under key, or else the string resId (empty for -1).
     */
    public static String getString(Context context, int resId, String key) {
        if (CustomConfigUtil.customConfigJson != null) {
            String custom = CustomConfigUtil.customConfigJson.getString(key);
            if (!TextUtils.isEmpty(custom)) {
                return custom;
            }
        }
        return resId == -1 ? "" : context.getString(resId);
    }

    public static String getMultiLangText(Context context, int resId, String key) {
        return getString(context, resId, key);
    }
}
