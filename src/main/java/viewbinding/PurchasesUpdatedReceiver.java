/*
 * Holds the eleven views of the permissions sheet as public fields, so its caller can reach each
 * row, label and button directly. It has no inflate or bind step. Whoever builds it must look the
 * views up and pass them to the constructor.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "permissions required" sheet (permission_required_bottom_sheet), built by
 * PermissionBottomSheet. (The name is the one its caller uses.)
 */
public final class PurchasesUpdatedReceiver implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton btnPermissionAllowed;
    public final TextView btnSkip;
    public final RelativeLayout rlCamera;
    public final RelativeLayout rlMicrophone;
    public final RelativeLayout rlOverlay;
    public final RelativeLayout rlStorage;
    public final TextView tvCamera;
    public final TextView tvMicrophone;
    public final TextView tvOverlay;
    public final TextView tvStorage;

    /**
     * Stores each argument as given, with no lookup or null check. A null passed here shows up
     * only when the caller uses that field.
     */
    public PurchasesUpdatedReceiver(LinearLayout root, AppCompatButton btnPermissionAllowed, TextView btnSkip, RelativeLayout rlCamera, RelativeLayout rlMicrophone, RelativeLayout rlOverlay, RelativeLayout rlStorage, TextView tvCamera, TextView tvMicrophone, TextView tvOverlay, TextView tvStorage) {
        this.root = root;
        this.btnPermissionAllowed = btnPermissionAllowed;
        this.btnSkip = btnSkip;
        this.rlCamera = rlCamera;
        this.rlMicrophone = rlMicrophone;
        this.rlOverlay = rlOverlay;
        this.rlStorage = rlStorage;
        this.tvCamera = tvCamera;
        this.tvMicrophone = tvMicrophone;
        this.tvOverlay = tvOverlay;
        this.tvStorage = tvStorage;
    }

    /**
     * Returns the root LinearLayout, the view to use as the sheet's content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
