/*
 * Result callback for a permission bottom sheet, with action choosing which kind of result it
 * expects. Actions 0 to 2 receive a Boolean from a permission request, and any other action
 * receives an ActivityResult. Every path ends in the same call, updatePermissionStates, so the
 * sheet refreshes whether permission was granted or not and whatever the activity returned.
 */
package sheet;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {

    // 0 to 2 receive permission grants, any other value an activity result.
    public final int action;
    public final PermissionBottomSheet bottomSheet;

    public PermissionResultCallback(PermissionBottomSheet permissionBottomSheet, int i) {
        this.action = i;
        this.bottomSheet = permissionBottomSheet;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Cases 0 to 2 run identical code; the separate values only tell instances apart.
        switch (this.action) {
            case 0:
                ((Boolean) obj).booleanValue();
                PermissionBottomSheet permissionBottomSheet = this.bottomSheet;
                Intrinsics.checkNotNullParameter(permissionBottomSheet, "this$0");
                permissionBottomSheet.updatePermissionStates();
                return;
            case 1:
                ((Boolean) obj).booleanValue();
                PermissionBottomSheet permissionBottomSheet2 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(permissionBottomSheet2, "this$0");
                permissionBottomSheet2.updatePermissionStates();
                return;
            case 2:
                ((Boolean) obj).booleanValue();
                PermissionBottomSheet permissionBottomSheet3 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(permissionBottomSheet3, "this$0");
                permissionBottomSheet3.updatePermissionStates();
                return;
            default:
                // The default path expects an ActivityResult. Any other type throws
                // ClassCastException, and the check below rejects a null result before the
                // refresh.
                ActivityResult activityResult = (ActivityResult) obj;
                PermissionBottomSheet permissionBottomSheet4 = this.bottomSheet;
                Intrinsics.checkNotNullParameter(permissionBottomSheet4, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                permissionBottomSheet4.updatePermissionStates();
                return;
        }
    }
}
