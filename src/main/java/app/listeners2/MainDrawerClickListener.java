/*
 * Handles clicks in MainActivity's drawer and update dialog, and $r8$classId chooses the action.
 * Id 0 closes an open start drawer, 1 dismisses the update dialog, 2 dismisses it and closes the
 * app, and any other id calls appUpdateManager.completeUpdate.
 */
package app.listeners2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.DrawerBinding;

import com.norlenix.voiceavatar.changer.activity.MainActivity;

public final class MainDrawerClickListener implements View.OnClickListener {

    public final int $r8$classId;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // 8388611 is Gravity.START
                DrawerLayout drawer = ((DrawerBinding) mainActivity.getBinding()).drawer;
                // Case 0 acts only when a start-side drawer view exists and is open.
                if (drawer.isDrawerOpen(8388611)) {
                    drawer.closeDrawers();
                    return;
                }
                return;
            case 1:
                mainActivity.updateDialog.dismiss();
                return;
            case 2:
                mainActivity.updateDialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task.
                mainActivity.finishAffinity();
                return;
            default:
                // completeUpdate asks Play Core to install a flexible update that is already
                // downloaded, which restarts the app. The update dialog is not dismissed first.
                mainActivity.appUpdateManager.completeUpdate();
                return;
        }
    }
}
