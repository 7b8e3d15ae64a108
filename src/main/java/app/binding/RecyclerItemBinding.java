/*
 * Binds a layout whose root is a single RecyclerView, with no id map and no variables. The
 * constructor stores the view, marks the binding dirty and requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;

public final class RecyclerItemBinding extends RecyclerBinding {
    public long dirtyFlags = -1;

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

    public RecyclerItemBinding(View view) {
        // One slot and no id map: slot 0, the root, is cast to RecyclerView and becomes
        // recyclerView.
        super(view, (RecyclerView) DataBinding.mapBindings(view, 1, null)[0]);
        // This clears the plain tag, while the call below sets a keyed tag, so the two don't
        // overwrite each other.
        this.recyclerView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
