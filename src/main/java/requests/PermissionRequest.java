package requests;

import android.app.Activity;

/**
 * A runtime-permission request of PermissionActivity: the screen, the permissions and the request
 * code (901-904) to ask again with.
 */
public final class PermissionRequest {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequest(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
