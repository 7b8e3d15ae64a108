/*
 * Binds a layout holding a loading animation, a list and a banner container. The public
 * constructor maps its views into a six-slot array, and the private one casts four of them into
 * LottieRecyclerBinding. It then marks the binding dirty and requests a rebind. executeBindings()
 * only clears that flag, since setVariable() keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;

public final class AudioListBinding extends LottieRecyclerBinding {
    public static final SparseIntArray idIndexes;
    public long dirtyFlags = -1;

    static {
        // The ids take slots 1 to 5 and slot 0 holds the root, which is why mapBindings is asked
        // for 6 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.noData, 1);
        idIndexes.put(R.id.rcl_audio, 2);
        idIndexes.put(R.id.ll_loading, 3);
        idIndexes.put(R.id.progress_bar, 4);
        idIndexes.put(R.id.adViewBanner, 5);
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

    public AudioListBinding(View view) {
        this(view, DataBinding.mapBindings(view, 6, idIndexes));
    }

    // Receives the views of the layout mapped by index.
    private AudioListBinding(View view, Object[] bindings) {
        // Slots are assigned by position: loadingAnim gets slot 1 (noData), recyclerView slot 2,
        // loadingLayout slot 3 and rootRelative slot 5 (adViewBanner).
        super(view, (RelativeLayout) bindings[5], (LinearLayout) bindings[3], (LottieAnimationView) bindings[1], (RecyclerView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        SpinKitView spinKitView = (SpinKitView) bindings[4];
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
