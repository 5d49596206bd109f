package com.veldavan.face.api;

/**
 * Handed in by the integrating app to change the screens: each text method may return its own
 * text, or null or empty to keep the SDK's.
 */
public interface IDTUIListener {

    /** Whether the take-photo page puts its close button on the left. */
    boolean onIsPageScanCloseImageLeft();

    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertCancelButton(String cancelText);

    String onAlertOKButton(String okText);
}
