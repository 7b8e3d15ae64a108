/*
 * Binds the voice effect screen by mapping twenty views by index and binding the included toolbar
 * if present. It hands fourteen views plus the toolbar binding to VideoPlayerBinding. The root's
 * tag is cleared and slot 1 carries the layout tag. The constructor then marks the binding dirty
 * and requests a rebind, and executeBindings() just clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;
import viewbinding.ToolbarSideButtonBinding;

public final class VoiceEffectBinding extends VideoPlayerBinding {
    public static final SparseIntArray idIndexes;
    public long dirtyFlags = -1;

    static {
        // The ids take slots 2 to 19; slot 0 is the root ConstraintLayout and slot 1 a
        // LinearLayout without an id here, so mapBindings is asked for 20 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        idIndexes.put(R.id.cl, 3);
        idIndexes.put(R.id.cl_a_v, 4);
        idIndexes.put(R.id.video_view, 5);
        idIndexes.put(R.id.exo_play2, 6);
        idIndexes.put(R.id.lottieAnim_view, 7);
        idIndexes.put(R.id.cl_controllers, 8);
        idIndexes.put(R.id.exo_play, 9);
        idIndexes.put(R.id.cl_seekbar, 10);
        idIndexes.put(R.id.exo_position1, 11);
        idIndexes.put(R.id.seekbar, 12);
        idIndexes.put(R.id.exo_duration, 13);
        idIndexes.put(R.id.view, 14);
        idIndexes.put(R.id.rvAudioEffect, 15);
        idIndexes.put(R.id.view_pager, 16);
        idIndexes.put(R.id.constraint1, 17);
        idIndexes.put(R.id.btn_text, 18);
        idIndexes.put(R.id.ads_holder, 19);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ignores both arguments and reports every variable id as accepted.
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

    public VoiceEffectBinding(View view) {
        this(view, DataBinding.mapBindings(view, 20, idIndexes));
    }

    // Receives the views of the layout mapped by index.
    private VoiceEffectBinding(View view, Object[] bindings) {
        // Slots are assigned by position, not by id name. controlsBar gets slot 19 (ads_holder)
        // while adsHolder gets slot 1, titleText gets slot 13 (exo_duration) and durationText slot
        // 11 (exo_position1). playIcon gets slot 9 (exo_play) and pauseIcon slot 6 (exo_play2).
        // The toolbar binding is built only when slot 2 is non-null; otherwise headerBinding is
        // null.
        super(view, (LinearLayoutCompat) bindings[19], (TextView) bindings[18], (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[6], (AppCompatTextView) bindings[11], (LottieAnimationView) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[15], (SeekBar) bindings[12], bindings[2] != null ? ToolbarSideButtonBinding.bind((View) bindings[2]) : null, (VideoView) bindings[5], (View) bindings[14], (ViewPager) bindings[16]);
        // The remaining views are only type-checked here.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[8];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[10];
        // adsHolder is slot 1, so the layout tag goes on that LinearLayout, while the root in slot
        // 0 has its plain tag cleared.
        this.adsHolder.setTag("layout/activity_voice_effect_0");
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Synchronized like executeBindings() and hasPendingBindings(), so a thread calling
        // hasPendingBindings() sees the 1 written here.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
