/*
 * Handles a dialog button press by acting on two untyped objects whose types depend on the action
 * id. For a nonzero id it first clears AppOpenAdsHandler.enabled. It then launches the system
 * overlay permission screen for this app through the bottom sheet's launcher and dismisses the
 * pressed dialog. Last, it starts OverlayPermissionTransparentActivity from the builder's context.
 */
package playerui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvalix.recording.ui.activity.OverlayPermissionTransparentActivity;
import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet;

import engine.app.openads.AppOpenAdsHandler;

/**
 * actionId 0 was ExoPlayer's track-selection dialog click and does nothing here. Any other id treats primary as a PermissionBottomSheet and secondary as a
 * MaterialAlertDialogBuilder.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object primary;
    public final Object secondary;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.actionId;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i2) {
            case 0:
                // ExoPlayer's track-selection dialog role (library-internal) is not kept.
                return;
            default:
                // Opens the system overlay permission screen for this app
                PermissionBottomSheet permissionBottomSheet = (PermissionBottomSheet) obj2;
                // The casts throw ClassCastException if the constructor received other types. The
                // pressed button index is not read, so every button wired to this listener acts
                // alike.
                AlertDialog.Builder alertDialogBuilder = (MaterialAlertDialogBuilder) obj;
                AppOpenAdsHandler.enabled = false;
                Context activity = permissionBottomSheet.getActivity();
                // With no attached activity the package name is null and the URI becomes
                // package:null.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + (activity != null ? activity.getPackageName() : null)));
                permissionBottomSheet.overlayPermissionLauncher.launch(intent);
                // Cleared before dismissing, so the bottom sheet no longer records its overlay
                // dialog as shown.
                permissionBottomSheet.overlayDialogShown = false;
                dialogInterface.dismiss();
                permissionBottomSheet.startActivity(new Intent(alertDialogBuilder.getContext(), OverlayPermissionTransparentActivity.class));
                return;
        }
    }
}
