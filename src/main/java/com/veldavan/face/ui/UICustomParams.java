package com.veldavan.face.ui;

/**
 * UI settings the integrating app sets for every screen; they win over the custom config.
 */
public class UICustomParams {
    /** The colour of "next" buttons, as "#RRGGBB" or "#AARRGGBB"; empty for none. */
    public static String nextBgColor;
}
