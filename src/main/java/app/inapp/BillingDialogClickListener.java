/*
 * Handles clicks on the billing list activity's dialog buttons, and the int given to the
 * constructor picks the behaviour. Kind 0 cancels the dialog and closes the activity. Any other
 * kind dismisses the dialog, clears the first-time flags in the activity's shared GCMPreferences,
 * and relaunches the app's launcher entry.
 */
package app.inapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;

public final class BillingDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 cancels and finishes; every other value takes the restart path.
     */
    public final int kind;
    public final Dialog dialog;
    public final BillingListActivityNew activity;

    public BillingDialogClickListener(Dialog dialog, BillingListActivityNew activity, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.cancel();
                activity.finish();
                return;
            default:
                dialog.dismiss();
                // Both the boolean and the string form of the first-time flag are cleared, so code
                // reading either form sees the same state.
                GCMPreferences gCMPreferences = activity.gcmPreferences;
                gCMPreferences.setFirstTime(false);
                GCMPreferences gCMPreferences2 = activity.gcmPreferences;
                gCMPreferences2.setFirsttimeString("false");
                // Restart the app from its launcher activity
                Intent launchIntentForPackage = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                // getLaunchIntentForPackage can return null when the package has no launcher
                // entry; the dialog is then dismissed and nothing is started.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(67108864);
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntentForPackage.addFlags(32768);
                    activity.startActivity(launchIntentForPackage);
                }
                return;
        }
    }
}
