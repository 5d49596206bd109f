package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

/**
 * The integrator's customisation: the custom config JSON, and the images and dialog colours it
 * names.
 */
public class CustomConfigUtil {

    /**
     * The custom config the integrating app supplies; OCR and NFC configs are read from it.
     */
    public static JSONObject customConfigJson;

    /**
     * The colours of a message box. A colour left at 0 is not set, and the box keeps its own.
     */
    public static class DialogConfig {
        public int titleColor;
        public int msgColor;
        public int confirmColor;
        public int cancelColor;
    }

    /**
     * The image given as Base64 text, or else read from the file path; null when neither gives
     * one.
     */
    public static Bitmap loadBitmap(String base64, String path) {
        try {
            if (!TextUtils.isEmpty(base64)) {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            if (!TextUtils.isEmpty(path)) {
                return BitmapFactory.decodeFile(path);
            }
        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        return null;
    }

    public static Drawable loadDrawable(String base64, String path) {
        Bitmap bitmap = loadBitmap(base64, path);
        return bitmap == null ? null : new BitmapDrawable(ToygerConfig.getInstance().getContext().getResources(), bitmap);
    }

    public static Drawable getCustomDrawable(String base64, String path) {
        return loadDrawable(base64, path);
    }

    /**
     * The custom image, or else the packaged resource resId.
     */
    public static Drawable getDrawable(int resId, String base64, String path) {
        Drawable custom = loadDrawable(base64, path);
        return custom != null ? custom : ToygerConfig.getInstance().getContext().getDrawable(resId);
    }

    /**
     * Applies the colours that config sets to the alert overlay's texts.
     */
    public static void applyConfig(CommAlertOverlay overlay, DialogConfig config) {
        if (overlay == null || config == null) {
            return;
        }
        overlay.setColors(config.titleColor, config.msgColor, config.confirmColor, config.cancelColor);
    }
}
