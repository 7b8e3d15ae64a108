/*
 * Binds a two-button dialog layout to TwoTextBaseBinding. The root view is mapped into three slots
 * through viewIdIndex, and slot 2 becomes the cancel button while slot 1 becomes the delete
 * button. The binding is then stored on the root view and flagged dirty before requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class DeleteDialogBinding extends TwoTextBaseBinding {

    public long dirtyFlags = -1L;

    public DeleteDialogBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 3, viewIdIndex));
    }

    private DeleteDialogBinding(final View rootView, final Object[] bindings) {
        super(rootView,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The table is declared below the constructors but filled during class initialization, so its
     * ids are in place before any constructor calls mapBindings. Slot 0 is read as the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.tv_delete, 1);
        viewIdIndex.put(R.id.tv_cancel, 2);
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
