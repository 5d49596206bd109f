/*
 * Static helpers for the SDK's screens: styling the window's system bars, showing, hiding or
 * side-aligning groups of views, and reading screen sizes and the status bar height. Null windows
 * and null views are skipped rather than failing. getScreenSizeDp with a null configuration reads
 * ToygerConfig's context, so setContext needs to have run first.
 */
package com.veldavan.face.camera.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldavan.face.ToygerConfig;

/**
 * Screen sizes, system bars and view visibility and placement.
 */
public class DisplayUtil {

    /**
     * Colours the status bar, hides it when hideStatusBar, and makes the navigation bar
     * translucent when translucentNavigationBar.
     */
    public static void setSystemBarStyle(Window window, int statusBarColor, boolean hideStatusBar,
                                         boolean translucentNavigationBar) {
        if (window == null) {
            return;
        }
        // The colour is applied even when the bar is then hidden, so it is already in place if the
        // bar shows again.
        window.setStatusBarColor(statusBarColor);
        if (hideStatusBar) {
            // Each flag is either added or cleared, so an earlier style on a reused window does
            // not carry over.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (translucentNavigationBar) {
            // A transparent colour is set together with the translucent flag so the content shows
            // through the bar.
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /** A null view is skipped. */
    public static void setVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            setVisibility(visibility, view);
        }
    }

    /**
     * Moves each view to the left or the right of its parent, keeping its vertical placement.
     */
    public static void setViewsAlignLeft(boolean alignLeft, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // START and END follow the layout direction, so in a right-to-left layout "left"
            // places the view on the right.
            int side = alignLeft ? Gravity.START : Gravity.END;
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) params;
                // The opposite rule is removed first; without this, both parent rules would be set
                // at the same time.
                relative.removeRule(alignLeft ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
                relative.addRule(alignLeft ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
            } else if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) params;
                // The vertical bits are kept and the horizontal side is replaced: with alignLeft
                // true, TOP|END becomes TOP|START.
                frame.gravity = (frame.gravity & Gravity.VERTICAL_GRAVITY_MASK) | side;
            } else if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) params;
                linear.gravity = (linear.gravity & Gravity.VERTICAL_GRAVITY_MASK) | side;
            } else {
                // Other layout types are left as they are and trigger no relayout.
                continue;
            }
            // Setting the params back is what makes the parent lay the view out again.
            view.setLayoutParams(params);
        }
    }

    /** The screen size in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so width and height swap on rotation.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The screen size in dp of configuration, or of the current one when null. */
    public static Point getScreenSizeDp(Configuration configuration) {
        if (configuration == null) {
            configuration = ToygerConfig.getInstance().getContext().getResources().getConfiguration();
        }
        return new Point(configuration.screenWidthDp, configuration.screenHeightDp);
    }

    public static int getStatusBarHeight(Context context) {
        // The size is looked up from the platform's dimen resource; 0 means it was not found, and
        // the height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
