/*
 * Binds the dialog_permission_ringtones layout to DualTextItemBinding. The root view is mapped
 * into six slots. Only tv_allow (slot 5) and tv_cancel (slot 4) are passed to the superclass, in
 * that order; llyTop, imgPer and llyAllow are mapped but kept nowhere. The root RelativeLayout is
 * tagged with its layout name, and the binding is stored on the root view and marked dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class PermissionDialogBinding extends DualTextItemBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.llyTop, 1);
        viewIdIndex.put(R.id.imgPer, 2);
        viewIdIndex.put(R.id.llyAllow, 3);
        viewIdIndex.put(R.id.tv_cancel, 4);
        viewIdIndex.put(R.id.tv_allow, 5);
    }

    public PermissionDialogBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 6, viewIdIndex));
    }

    private PermissionDialogBinding(final View rootView, final Object[] bindings) {
        super(rootView, (TextView) bindings[5], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag("layout/dialog_permission_ringtones_0");
        rootView.setTag(R.id.dataBinding, this);
        // This write uses the same lock that hasPendingBindings reads under, so a thread that
        // takes the lock afterwards sees the value 1.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        return true;
    }

}
