package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.lang.ref.ReferenceQueue;

import app.task.TaskRunnable;

/**
 * The app's base of every data binding (the role of androidx.databinding.ViewDataBinding, which is
 * not served here).
 */
public abstract class DataBinding extends BaseObservable implements ViewBinding {

    public static final ReferenceQueue<Object> REFERENCE_QUEUE = new ReferenceQueue<>();

    /** Runs the pending bindings of a root that was detached when the rebind was asked for. */
    public static final View.OnAttachStateChangeListener REATTACH_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            Object tag = v.getTag(R.id.dataBinding);
            if (tag instanceof DataBinding) {
                ((DataBinding) tag).rebindRunnable.run();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    public final View root;
    public final Object component;
    public final Runnable rebindRunnable = new TaskRunnable(this, 7);
    public boolean pendingRebind;
    public boolean executingBindings;
    /** Listeners told when a bound variable changes. */
    public PropertyCallbacks callbacks;

    public DataBinding(Object component, View root, int localFieldCount) {
        this.component = component;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Collects the views of a layout by slot: slot 0 is the root, a view tagged "binding_N" goes to
     * slot N, a view whose id is in idToSlot goes to that slot.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray idToSlot) {
        Object[] bindings = new Object[count];
        if (count > 0) {
            bindings[0] = root;
        }
        collect(root, bindings, idToSlot, true);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray idToSlot, boolean isRoot) {
        if (!isRoot) {
            int slot = -1;
            Object tag = view.getTag();
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                try {
                    slot = Integer.parseInt(((String) tag).substring("binding_".length()));
                } catch (NumberFormatException ignored) {
                    slot = -1;
                }
            }
            if (slot < 0 && idToSlot != null && view.getId() != View.NO_ID) {
                slot = idToSlot.get(view.getId(), -1);
            }
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, idToSlot, false);
            }
        }
    }

    /** Schedules executeBindings on the root's thread, once until it runs. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.post(rebindRunnable);
    }

    /** Runs the bindings now when some are pending. */
    public void executePendingBindings() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (hasPendingBindings()) {
            executingBindings = true;
            executeBindings();
            executingBindings = false;
        }
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public boolean setBindingVariable(int variableId, Object value) {
        return setVariable(variableId, value);
    }
}
