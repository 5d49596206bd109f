package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class MiscUtil {

    /**
     * Crops bitmap to bounds given as fractions of its width and height, kept inside the bitmap.
     * A null bitmap or bounds, or an empty crop, gives the bitmap back.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF bounds) {
        if (bitmap == null || bounds == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = clamp(Math.round(bounds.left * w), w);
        int top = clamp(Math.round(bounds.top * h), h);
        int right = clamp(Math.round(bounds.right * w), w);
        int bottom = clamp(Math.round(bounds.bottom * h), h);
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
