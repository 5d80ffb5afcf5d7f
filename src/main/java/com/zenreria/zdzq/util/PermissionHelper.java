package com.zenreria.zdzq.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Calls back at once when the permissions are held; otherwise shows the message, asks for them,
 * and calls back when the activity hands over a result that grants them all.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 1001;
    /**
     * Only one callback is kept. A second request made before the result arrives replaces the
     * first.
     */
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, String message, PermissionCallback callback, String[] permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission is checked, and any missing one sends the whole set to the request.
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        pending = callback;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // Cleared before the results are checked, so a denial also drops the callback.
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty result, as when the request is interrupted, counts as not granted.
        if (grantResults.length > 0) {
            callback.onGranted();
        }
    }
}
