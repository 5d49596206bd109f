/*
 * Small helpers that set an image on a view, falling back to a resource image.
 */
package com.veldavan.face.ocr.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class OCRUIUtil {

    /**
     * Returns true whenever both arguments are non-null, even if the view is not an ImageView, so
     * setImageOrDefault falls back only when the drawable is null.
     */
    public static boolean setDrawableToView(View view, Drawable drawable) {
        if (view != null && drawable != null) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            }
            return true;
        }
        return false;
    }

    public static void setImageOrDefault(View view, Drawable drawable,int defImg) {
        boolean isSetOk = setDrawableToView(view,drawable);
        if(view!= null && !isSetOk  && view instanceof ImageView){
            ((ImageView) view).setImageResource(defImg);
        }
    }
}
