package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "allow" action of the ringtone permission dialog: opens the system screen where the user
 * lets this app modify system settings (needed to set a ringtone). kind is kept as the caller
 * passes it (1).
 */
public final class SettingsPermissionCallback implements Function0 {
    public final Activity activity;
    public final int kind;

    public SettingsPermissionCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
