package com.veldavan.face.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.veldavan.face.ToygerConfig;

/**
 * Colours and resources of the SDK, looked up by value or by name in the host app's resources.
 */
public class ResourceUtil {

    /**
     * Turns "#RRGGBB" or "#AARRGGBB" into a colour. Anything else, null and empty included, gives
     * the colour resource defaultColorRes.
     */
    public static int parseColor(Context context, String color, int defaultColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back below
            }
        }
        return context.getColor(defaultColorRes);
    }

    /**
     * The id of the colour, mipmap or drawable with this name, in that order, or 0 when there is
     * none.
     */
    public static int getResId(String name) {
        for (String type : new String[] {"color", "mipmap", "drawable"}) {
            int id = identifier(name, type);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    /**
     * The id of the drawable or mipmap with this name, or -1 when there is none.
     */
    public static int getDrawableId(String name) {
        int id = identifier(name, "drawable");
        if (id == 0) {
            id = identifier(name, "mipmap");
        }
        return id == 0 ? -1 : id;
    }

    /**
     * The value of the colour resource with this name.
     */
    public static int getColor(String name) throws Resources.NotFoundException {
        Context context = ToygerConfig.getInstance().getContext();
        return context.getColor(identifier(name, "color"));
    }

    private static int identifier(String name, String type) {
        Context context = ToygerConfig.getInstance().getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
