package com.veldavan.face;

import android.content.Context;
import android.graphics.Color;

import com.veldavan.face.api.IDTUIListener;

/**
 * The SDK's shared settings: the context, the status bar colour, the stage of the flow and the
 * integrator's UI listener.
 */
public class ToygerConfig {
    private static ToygerConfig instance;

    private Context context;
    private int statusBarConfig = Color.TRANSPARENT;
    private String verifyStage;
    private IDTUIListener uiListener;

    public static synchronized ToygerConfig getInstance() {
        if (instance == null) {
            instance = new ToygerConfig();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The status bar colour of the SDK's screens. */
    public int getStatusBarConfig() {
        return statusBarConfig;
    }

    public void setVerifyStage(String verifyStage) {
        this.verifyStage = verifyStage;
    }

    public IDTUIListener getUIListener() {
        return uiListener;
    }

    public void setUIListener(IDTUIListener uiListener) {
        this.uiListener = uiListener;
    }

    /** A tablet-sized screen: 600 dp or more on its shortest side. */
    public boolean isWideScreen() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
