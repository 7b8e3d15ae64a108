/*
 * Binds a screen with a title bar and a ViewPager by mapping three views. It builds a
 * TitleBarBinding from the toolbar view and passes it with the pager to ToolbarPagerBinding. It
 * then marks itself dirty and requests a rebind, and executeBindings() later just clears that
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;
import viewbinding.TitleBarBinding;

public final class StudioBinding extends ToolbarPagerBinding {
    public static final SparseIntArray idIndexes;
    /**
     * The constructor sets this to 1; executeBindings() clears it and hasPendingBindings() reports
     * it while non-zero.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        // Slot 0 is the root RelativeLayout and the two ids take slots 1 and 2, giving mapBindings
        // 3 slots.
        sparseIntArray.put(R.id.toolbar, 1);
        idIndexes.put(R.id.view_pager, 2);
    }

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

    public StudioBinding(View view) {
        this(view, DataBinding.mapBindings(view, 3, idIndexes));
    }

    // Receives the views of the layout mapped by index.
    private StudioBinding(View view, Object[] bindings) {
        // The title bar is bound only when slot 1 holds a view; otherwise toolbar is null and no
        // bind call is made.
        super(view, bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null, (ViewPager) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // The root's plain tag gets the layout tag string.
        relativeLayout.setTag("layout/activity_studio_0");
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
