/*
 * Binds a layout with a ConstraintLayout root to SavingBaseBinding. mapBindings fills three slots
 * and slot 1 (linearLayout4) goes to the superclass. The root is tagged null, and the binding is
 * then stored on the view and marked dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class LottieAnimationBinding extends SavingBaseBinding {

    /**
     * The field starts at -1, but the constructor sets it to 1. hasPendingBindings then reports
     * true until invalidateAll sets it to 0.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.linearLayout4, 1);
        viewIdIndex.put(R.id.animation_view, 2);
    }

    public LottieAnimationBinding(final View rootView) {
        // There are three slots: 0 for the root and 1–2 for the ids in viewIdIndex. animation_view
        // in slot 2 is mapped but not handed to the superclass.
        this(rootView, mapBindings(rootView, 3, viewIdIndex));
    }

    private LottieAnimationBinding(final View rootView, final Object[] bindings) {
        super(rootView, (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
