/*
 * Binds the dialog_set_ringtones layout to RingtoneSetBaseBinding. The root view is mapped into
 * six slots, and the radio buttons and text views are cast out of them and passed on. The root
 * LinearLayout is tagged with its layout name, and the binding is stored on the root view and
 * flagged dirty before requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class SetRingtonesDialogBinding extends RingtoneSetBaseBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.rb_ringtones, 1);
        viewIdIndex.put(R.id.rb_alarm, 2);
        viewIdIndex.put(R.id.rb_notification, 3);
        viewIdIndex.put(R.id.tv_set, 4);
        viewIdIndex.put(R.id.tv_cancel, 5);
    }

    public SetRingtonesDialogBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 6, viewIdIndex));
    }

    private SetRingtonesDialogBinding(final View rootView, final Object[] bindings) {
        // Slots are reordered to match the superclass parameters. Slot 2 (rb_alarm) goes to
        // alarmRadio, 3 (rb_notification) to notificationRadio, 1 (rb_ringtones) to
        // ringtonesRadio, 5 (tv_cancel) to cancelButton and 4 (tv_set) to setButton.
        super(rootView,
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (RadioButton) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag("layout/dialog_set_ringtones_0");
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
