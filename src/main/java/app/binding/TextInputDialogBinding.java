/*
 * Binds a text-input dialog layout to InputBaseBinding. Five slots are mapped from the root view
 * and four of them are cast and passed on. The root LinearLayout is tagged null, and the binding
 * is stored on the root view and marked dirty before requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class TextInputDialogBinding extends InputBaseBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.input, 1);
        viewIdIndex.put(R.id.iv_del, 2);
        viewIdIndex.put(R.id.tv_set, 3);
        viewIdIndex.put(R.id.tv_cancel, 4);
    }

    public TextInputDialogBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 5, viewIdIndex));
    }

    private TextInputDialogBinding(final View rootView, final Object[] bindings) {
        // Slot 1 (input) and slot 2 (iv_del) go first. Slot 4 (tv_cancel) becomes cancelButton and
        // slot 3 (tv_set) becomes confirmButton, so tv_set is the confirm action.
        super(rootView,
                (EditText) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * This accepts any variable id and value and stores nothing; no field in this class depends on
     * them.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {

        return true;
    }
}
