package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Permission checks of the recorder screens (ContextCompat / ActivityCompat). */
public final class ResourceHolder {
    /** Read once by RecorderSettings at start (the class-init marker); holds no state. */
    public static final Object SHARED = new Object();

    private ResourceHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
