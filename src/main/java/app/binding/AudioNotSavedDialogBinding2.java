/*
 * Binds the dialog_audio_not_saved layout to TextDialogBaseBinding. The public constructor maps
 * the root view into five slots using viewIdIndex. The private constructor casts three of those
 * slots into the cancel, content and exit fields, tags the root and marks the binding dirty.
 * dirtyFlags is the only state, and it is read and written under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class AudioNotSavedDialogBinding2 extends TextDialogBaseBinding {

    public long dirtyFlags = -1L;

    /**
     * This table maps view ids to slots 1–4. Slot 0 is left for the root, which the private
     * constructor casts to RelativeLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.txt1, 1);
        viewIdIndex.put(R.id.tv_content, 2);
        viewIdIndex.put(R.id.tv_cancel, 3);
        viewIdIndex.put(R.id.tv_exit, 4);
    }

    public AudioNotSavedDialogBinding2(final View rootView) {
        this(rootView, mapBindings(rootView, 5, viewIdIndex));
    }

    private AudioNotSavedDialogBinding2(final View rootView, final Object[] bindings) {
        // Slot 3 (tv_cancel) becomes cancelButton, slot 2 (tv_content) becomes contentText and
        // slot 4 (tv_exit) becomes exitButton. txt1 in slot 1 is mapped but not passed on.
        super(rootView,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag("layout/dialog_audio_not_saved_0");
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
