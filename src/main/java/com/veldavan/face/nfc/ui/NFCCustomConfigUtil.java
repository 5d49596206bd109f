/*
 * Builds and caches one NFCConfig from CustomConfigUtil.customConfigJson on first use, and turns
 * its image fields into Drawables. Each static drawable getter calls getConfig twice, once for the
 * Base64 string and once for the Path, and passes them to CustomConfigUtil.getDrawable with a
 * built-in resource id; the verify loading getter uses getCustomDrawable without one. The cache
 * lives in static fields, so resetConfig clears it for every caller.
 */
package com.veldavan.face.nfc.ui;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

public class NFCCustomConfigUtil {

    public static NFCCustomConfigUtil instance;
    /**
     * Set after the first parse attempt whether it succeeded or threw, so a bad JSON is not parsed
     * again on each call. Only resetConfig sets it back to false.
     */
    public static boolean configLoaded = false;
    public static NFCConfig config;

    public static Drawable getFingerAnimDrawable() {
        // Some built-in images are found by name through ResourceUtil.getResId, such as
        // "dtf_finger", while others use R.mipmap constants directly.
        return CustomConfigUtil.getDrawable(ResourceUtil.getResId("dtf_finger"), getConfig().getAnimFingerBase64(), getConfig().getAnimFingerPath());
    }

    public static Drawable getIdCardAnimDrawable() {
        return CustomConfigUtil.getDrawable(ResourceUtil.getResId("dtf_idcard"), getConfig().getAnimIDCardBase64(), getConfig().getAnimIDCardPath());
    }

    public static Drawable getPassportAnimDrawable() {
        return CustomConfigUtil.getDrawable(R.mipmap.dtf_nfc_passport, getConfig().getAnimPassportBase64(), getConfig().getAnimPassportPath());
    }

    public static Drawable getChooseIconDrawable() {
        return CustomConfigUtil.getDrawable(R.mipmap.dtf_right_arrow, getConfig().getChooseIconBase64(), getConfig().getChooseIconPath());
    }

    public static Drawable getConfigExitIconDrawable() {
        return CustomConfigUtil.getDrawable(R.mipmap.dtf_face_black_close, getConfig().getConfigExitIconBase64(), getConfig().getConfigExitIconPath());
    }

    /**
     * resetConfig is the only instance method, so this lazily created instance is how callers
     * reach it.
     */
    public static NFCCustomConfigUtil getInstance() {
        if (instance == null) {
            synchronized (NFCCustomConfigUtil.class) {
                if (instance == null) {
                    instance = new NFCCustomConfigUtil();
                }
            }
        }
        return instance;
    }

    public static Drawable getVerifyLoadingDrawable() {
        return CustomConfigUtil.getCustomDrawable(getConfig().getVerifyLoadingBase64(), getConfig().getVerifyLoadingPath());
    }

    /**
     * The parse runs at most once per reset. The null check after it covers both a thrown
     * exception and a null result, so callers get an NFCConfig with every field null instead of
     * null.
     */
    public static NFCConfig getConfig() {
        if (!configLoaded) {
            synchronized (NFCCustomConfigUtil.class) {
                try {
                    config = JSON.toJavaObject(CustomConfigUtil.customConfigJson, NFCConfig.class);
                } catch (Throwable tr) {
                    RecordService.getInstance().recordException(tr);
                }
                configLoaded = true;
            }
        }
        if (config == null) {
            config = new NFCConfig();
        }
        return config;
    }

    public static Drawable getReadBackIconDrawable() {
        return CustomConfigUtil.getDrawable(R.mipmap.dtf_left_arrow, getConfig().getReadBackIconBase64(), getConfig().getReadBackIconPath());
    }

    public static Drawable getReadDialogErrIconDrawable() {
        return CustomConfigUtil.getDrawable(ResourceUtil.getResId("dtf_read_error"), getConfig().getReadDialogErrIconBase64(), getConfig().getReadDialogErrIconPath());
    }

    public static Drawable getReadDialogSuccessIconDrawable() {
        return CustomConfigUtil.getDrawable(ResourceUtil.getResId("dtf_read_success"), getConfig().getReadDialogSuccessIconBase64(), getConfig().getReadDialogSuccessIconPath());
    }

    public static Drawable getReadExitIconDrawable() {
        return CustomConfigUtil.getDrawable(R.mipmap.dtf_face_black_close, getConfig().getReadExitIconBase64(), getConfig().getReadExitIconPath());
    }

    public static Drawable getReadingAnimBgDrawable() {
        return CustomConfigUtil.getDrawable(ResourceUtil.getResId("dtf_nfc_reading_bg"), getConfig().getReadingAnimBgBase64(), getConfig().getReadingAnimBgPath());
    }


    /**
     * 重置配置
     */
    public void resetConfig() {
        // The next getConfig reads CustomConfigUtil.customConfigJson again. NFCConfig objects
        // already handed out keep their old values.
        config = null;
        configLoaded = false;
    }
}
