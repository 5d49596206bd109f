/*
 * Assigns the decode options' preferred color space field, overwriting any earlier value, null
 * included.
 */
package graphics.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapInPreferredColorSpaceSetter {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
