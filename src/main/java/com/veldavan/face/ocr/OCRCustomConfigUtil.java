/*
 * Holds UI customisation for the document OCR flow: optional replacement fragment classes kept on
 * a lazily created singleton, and a DocConfig parsed from CustomConfigUtil.customConfigJson and
 * kept in static fields. Every icon and image getter reads a base64 string and a path from that
 * DocConfig and hands both to CustomConfigUtil's drawable or bitmap loader. getDialogConfig maps
 * error codes to dialog settings from the same DocConfig. reset clears the fragment classes and
 * the parsed config together, so the next getDocConfig call parses the JSON again.
 */
package com.veldavan.face.ocr;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

public class OCRCustomConfigUtil {

    /**
     * Created on the first getInstance call; the fragment class fields live on this instance,
     * while docConfig and configLoaded are static and shared.
     */
    public static OCRCustomConfigUtil instance;
    public Class<? extends Fragment> contentFragmentClass;
    public Class<? extends Fragment> takePhotoFragmentClass;
    public static DocConfig docConfig;
    public static boolean configLoaded;

    /**
     * Checks for null once without the lock and again inside it, so concurrent first callers end
     * up with one instance.
     */
    public static OCRCustomConfigUtil getInstance() {
        if (instance == null) {
            synchronized (OCRCustomConfigUtil.class) {
                if (instance == null) {
                    instance = new OCRCustomConfigUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Clears both the instance fields and the static config; afterwards getDocConfig parses the
     * JSON again, and getInstance still returns this same object.
     */
    public void reset() {
        contentFragmentClass = null;
        takePhotoFragmentClass = null;
        docConfig = null;
        configLoaded = false;
    }

    /**
     * Stores the class, which may be null, and logs a customContent event with the class name only
     * when a class is given.
     */
    public void setContentFragmentClass(Class<? extends Fragment> contentFragmentClass) {
        this.contentFragmentClass = contentFragmentClass;
        if (contentFragmentClass != null) {
            RecordService.getInstance().recordEvent(2,
                    "customContent",
                    "type", "doc",
                    "msg", "ocrContent",
                    "className", contentFragmentClass.getName());
        }
    }

    /**
     * Works like setContentFragmentClass, but the event is logged with msg ocrTakePhoto.
     */
    public void setTakePhotoFragmentClass(Class<? extends Fragment> takePhotoFragmentClass) {
        this.takePhotoFragmentClass = takePhotoFragmentClass;
        if (takePhotoFragmentClass != null) {
            RecordService.getInstance().recordEvent(2,
                    "customContent",
                    "type", "doc",
                    "msg", "ocrTakePhoto",
                    "className", takePhotoFragmentClass.getName());
        }
    }

    public Class<? extends Fragment> getContentFragmentClass() {
        return contentFragmentClass;
    }

    public Class<? extends Fragment> getTakePhotoFragmentClass() {
        return takePhotoFragmentClass;
    }

    /**
     * Parses the JSON on the first call after start or reset and sets configLoaded, so later calls
     * reuse the result. If parsing yields null, a new default DocConfig is created, stored and
     * returned.
     */
    public static DocConfig getDocConfig() {
        if (!configLoaded) {
            synchronized (OCRCustomConfigUtil.class) {
                docConfig = JSON.toJavaObject(CustomConfigUtil.customConfigJson, DocConfig.class);
                configLoaded = true;
            }
        }
        if (docConfig == null) {
            docConfig = new DocConfig();
        }
        return docConfig;
    }

    /**
     * Each getter passes the base64 value first and the path second; how the loader chooses
     * between them is up to CustomConfigUtil.
     */
    public static Drawable getCleanIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getCleanIconBase64(), getDocConfig().getCleanIconPath());
    }

    public static Bitmap getExitIcon() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getExitIconBase64(), getDocConfig().getExitIconPath());
    }
    public static Drawable getInfoNoticeIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getInfoNoticeIconBase64(), getDocConfig().getInfoNoticeIconPath());
    }
    public static Bitmap getLivenessLoadingImg() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getLivenessLoadingImgBase64(), getDocConfig().getLivenessLoadingImgPath());
    }
    public static Bitmap getTakeRequestExitIcon() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getTakeRequestExitIconBase64(), getDocConfig().getTakeRequestExitIconPath());
    }
    public static Bitmap getTakeRequestImg() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getTakeRequestImgBase64(), getDocConfig().getTakeRequestImgPath());
    }
    public static Drawable getPhotoRetakeIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getPhotoRetakeIconBase64(), getDocConfig().getPhotoRetakeIconPath());
    }
    public static Drawable getStageDefaultBg() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getStageDefaultBgBase64(), getDocConfig().getStageDefaultBgPath());
    }
    public static Drawable getStageDoneBg() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getStageDoneBgBase64(), getDocConfig().getStageDoneBgPath());
    }
    public static Drawable getStageSelectedBg() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getStageSelectedBgBase64(), getDocConfig().getStageSelectedBgPath());
    }
    public static Drawable getTakePhotoExitIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getTakePhotoExitIconBase64(), getDocConfig().getTakePhotoExitIconPath());
    }
    public static Drawable getTakePhotoIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getTakePhotoIconBase64(), getDocConfig().getTakePhotoIconPath());
    }
    public static Drawable getBackDefaultImg() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getBackDefaultImgBase64(), getDocConfig().getBackDefaultImgPath());
    }
    public static Drawable getPhotoConfirmIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getPhotoConfirmIconBase64(), getDocConfig().getPhotoConfirmIconPath());
    }
    public static Drawable getFlashOffIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getFlashOffIconBase64(), getDocConfig().getFlashOffIconPath());
    }
    public static Drawable getFlashOnIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getFlashOnIconBase64(), getDocConfig().getFlashOnIconPath());
    }
    public static Drawable getFrontDefaultImg() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getFrontDefaultImgBase64(), getDocConfig().getFrontDefaultImgPath());
    }
    public static Bitmap getDialogIdentifyFailExitIcon() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getDialogIdentifyFailExitIconBase64(), getDocConfig().getDialogIdentifyFailExitIconPath());
    }
    public static Bitmap getDialogIdentifyFailImg() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getDialogIdentifyFailImgBase64(), getDocConfig().getDialogIdentifyFailImgPath());
    }
    public static Drawable getChooseEnterIcon() {
        return CustomConfigUtil.loadDrawable(getDocConfig().getChooseEnterIconBase64(), getDocConfig().getChooseEnterIconPath());
    }
    public static Bitmap getLivenessImg() {
        return CustomConfigUtil.loadBitmap(getDocConfig().getLivenessImgBase64(), getDocConfig().getLivenessImgPath());
    }

    /**
     * Starts from an empty DialogConfig and replaces it only for known codes: Z1008 exit, Z1019 no
     * permission, Z6001 too many failures, and both Z1042 and Z1028 network error. Any other code,
     * for example Z7001, or a null code returns the empty default.
     */
    public static CustomConfigUtil.DialogConfig getDialogConfig(Context context,String code) {
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        if ("Z1008".equals(code)) {
            config = getDocConfig().getDialogExitConfig(context);
        } else if ("Z1019".equals(code)) {
            config = getDocConfig().getDialogNoPermissionConfig(context);
        } else if ("Z6001".equals(code)) {
            config = getDocConfig().getDialogFailTooManyConfig(context);
        } else if ("Z1042".equals(code)  || "Z1028".equals(code)) {
            config = getDocConfig().getDialogNetworkErrConfig(context);
        }
        return config;
    }
}
