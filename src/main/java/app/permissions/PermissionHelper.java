/*
 * Static helpers for checking and requesting Android runtime permissions, plus preset permission
 * arrays. The arrays are fixed once, at class load, from the device's API level. From TIRAMISU on,
 * media access uses READ_MEDIA_VIDEO and the combined set adds POST_NOTIFICATIONS; earlier levels
 * use READ_EXTERNAL_STORAGE.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PermissionHelper {

    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    public static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
    public static final String[] STORAGE_PERMISSIONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] ALL_PERMISSIONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS}
                    : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Check if the permissions are granted
     */
    public static boolean hasPermissions(Activity activity, String[] ss) {
        // A null activity skips the loop and returns true, and so does an empty array. Otherwise a
        // single denied permission is enough to return false.
        if (activity != null) for (String s : ss)
            if (activity.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) return false;

        return true;
    }

    /**
     * Request the missing permissions if needed
     */
    public static void requestMissingPermissions(Activity activity, String[] ss, int requestCode) {
        // At the first permission not granted, the whole array is requested in one call, granted
        // entries included, and the loop ends. If every entry is granted, nothing is requested.
        // With a null activity each entry counts as not granted, but no request is made.
        for (String s : ss) {
            boolean b = activity != null && activity.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED;
            if (!b) {
                if (activity != null) {
                    activity.requestPermissions(ss, requestCode);
                }

                break;
            }
        }
    }

    /**
     * Check if a rationale should be shown for any of the permissions
     */
    public static boolean shouldShowRationale(Activity activity, String[] ss) {
        boolean b = false;

        // Returns true as soon as any permission calls for a rationale. Because b is reset on each
        // pass, the final return is always false, including for an empty array or a null activity.
        for (String s : ss) {
            if (activity != null && activity.shouldShowRequestPermissionRationale(s)) {
                b = true;
            } else {
                b = false;
            }

            if (b) {
                return true;
            }
        }

        return b;
    }
}
