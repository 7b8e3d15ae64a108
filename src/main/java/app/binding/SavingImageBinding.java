/*
 * Binds a layout with a RelativeLayout root to SavingBaseBinding. Three slots are mapped:
 * messagedsn in slot 2 is passed to the superclass as a TextView, while img_saving in slot 1 is
 * mapped but not passed. The binding is then stored on the root and flagged dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class SavingImageBinding extends SavingBaseBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.img_saving, 1);
        viewIdIndex.put(R.id.messagedsn, 2);
    }

    public SavingImageBinding(final View rootView) {
        // The count of 3 covers the root in slot 0 plus slots 1 and 2 from viewIdIndex, and the
        // constructor reads up to slot 2.
        this(rootView, mapBindings(rootView, 3, viewIdIndex));
    }

    private SavingImageBinding(final View rootView, final Object[] bindings) {
        super(rootView, (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
