/*
 * Button handler for a permission dialog. Kind 0 either opens the app's details screen in system
 * settings or asks again for the permission group matching the request code, then dismisses the
 * dialog. Every other kind only dismisses. The request supplies the activity, the permissions to
 * test and the request code.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.permissions.PermissionHelper;
import requests.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {

    public final PermissionRequest request;
    public final int kind;

    public PermissionSettingsListener(PermissionRequest l, int kind) {
        this.kind = kind;
        this.request = l;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(request, "$l");
                String[] cameraPermissions = PermissionHelper.CAMERA_PERMISSIONS;
                // When the platform says no rationale should be shown for these permissions, this
                // branch sends the user to the app's settings page instead of prompting again.
                if (!PermissionHelper.shouldShowRationale(request.activity, request.permissions)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A null activity gives a URI with a null package part. The intent is then
                    // built but never started.
                    intent.setData(Uri.fromParts("package", request.activity == null ? null : request.activity.getPackageName(), null));
                    if (request.activity != null) {
                        request.activity.startActivity(intent);
                    }
                } else {
                    // The request code picks the permission array, and the same code is passed on.
                    // For example, 903 asks for AUDIO_PERMISSIONS under 903. Codes outside 901 to
                    // 904 request nothing, but the dialog is still dismissed.
                    switch (request.requestCode) {
                        case 901 ->
                                PermissionHelper.requestMissingPermissions(request.activity, PermissionHelper.ALL_PERMISSIONS, 901);
                        case 902 ->
                                PermissionHelper.requestMissingPermissions(request.activity, PermissionHelper.CAMERA_PERMISSIONS, 902);
                        case 903 ->
                                PermissionHelper.requestMissingPermissions(request.activity, PermissionHelper.AUDIO_PERMISSIONS, 903);
                        case 904 ->
                                PermissionHelper.requestMissingPermissions(request.activity, PermissionHelper.STORAGE_PERMISSIONS, 904);
                    }

                }
                if (dialog != null) dialog.dismiss();
            }
            // Any kind other than 0 acts as the cancel button: it only checks the request and
            // closes the dialog.
            default -> {
                Intrinsics.checkNotNullParameter(request, "$l");
                if (dialog != null) dialog.dismiss();
            }
        }
    }
}
