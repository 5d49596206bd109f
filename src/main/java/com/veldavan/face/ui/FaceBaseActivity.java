/*
 * Gives the SDK's screens a shared base: it styles the system bars when the screen is created and
 * checks the camera permission. checkPermissions asks the system for any permission not yet
 * granted. The system's answer comes back through onRequestPermissionsResult, which gathers the
 * refused ones and passes them to onPermissionResult; subclasses override that, and by default it
 * only records them.
 */
package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the SDK's screens: the system bar style, and the camera permission.
 */
public class FaceBaseActivity extends Activity {
    public static final int REQUEST_PERMISSIONS = 1001;
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Read once in onCreate, so a subclass must set these flags before calling super.onCreate.
     */
    public boolean hideStatusBar;
    public boolean translucentNavigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtil.setSystemBarStyle(getWindow(), ToygerConfig.getInstance().getStatusBarConfig(), hideStatusBar, translucentNavigationBar);
    }

    /**
     * @return true when every permission is granted; otherwise they are asked for, and the answer
     * reaches onPermissionResult
     */
    public boolean checkPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing ones are asked for: with camera refused, missing is [CAMERA]. False
        // returns at once, and the answer arrives later.
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of requests made under other codes never reach onPermissionResult.
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        onPermissionResult(denied);
    }

    /**
     * The answer to checkPermissions: the permissions still refused, empty when all are granted.
     */
    public void onPermissionResult(List<String> deniedPermissions) {
        RecordService.getInstance().recordEvent(2, "permissionResult", "denied", deniedPermissions.toString());
    }
}
