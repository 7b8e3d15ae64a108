package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;

public final class AudioNotSavedDialogBinding extends SimpleBinding {
    public static final SparseIntArray idIndexes;
    /**
     * Every constructor sets this to 1. hasPendingBindings() reports pending work while it is
     * non-zero, and executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.txt1, 1);
        idIndexes.put(R.id.rlyEdit, 2);
        idIndexes.put(R.id.input, 3);
        idIndexes.put(R.id.iv_del, 4);
        idIndexes.put(R.id.tv_cancel, 5);
        idIndexes.put(R.id.tv_set, 6);
    }

    /**
     * Accepts any variable id and value without storing it, so every one is reported as handled.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AudioNotSavedDialogBinding(View view) {
        // 7 is one more than the highest index in idIndexes (6), so bindings[6] below is in range.
        this(view, DataBinding.mapBindings(view, 7, idIndexes));
    }

    // Receives the views of the layout mapped by index.
    private AudioNotSavedDialogBinding(View view, Object[] bindings) {
        super(view);
        // The views are only type-checked here.
        EditText input = (EditText) bindings[3];
        ImageView deleteIcon = (ImageView) bindings[4];
        RelativeLayout editLayout = (RelativeLayout) bindings[2];
        TextView cancelText = (TextView) bindings[5];
        TextView setText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag("layout/dialog_audio_not_saved_0");
        view.setTag(R.id.dataBinding, this);
        // Synchronized like executeBindings() and hasPendingBindings(), so a thread calling
        // hasPendingBindings() sees the 1 written here.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
