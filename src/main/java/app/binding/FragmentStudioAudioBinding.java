/*
 * Binds a list screen with a loading view, an empty-state animation, a RecyclerView and a banner
 * container, none of them driven by data variables. Views map into six slots, and four of those
 * are handed to LottieListBinding in its parameter order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class FragmentStudioAudioBinding extends LottieListBinding {

  /**
   * Each id maps to its slot; for example, rcl_audio is slot 2, which the constructor casts to
   * RecyclerView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.adViewBanner, 5);
    sViewsWithIds.put(R.id.ll_loading, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.noData, 1);
    sViewsWithIds.put(R.id.rcl_audio, 2);
  }

  public long mDirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
      default: {
        return true;
      }
    }
  }

  public FragmentStudioAudioBinding(@NonNull View root) {
    this(root, mapBindings(root, 6, sViewsWithIds));
  }
  private FragmentStudioAudioBinding(View root, Object[] bindings) {
    // Casts follow the slot: 5 is the banner RelativeLayout, 3 the loading LinearLayout, 1 the
    // noData Lottie view and 2 the RecyclerView. A view of another type throws ClassCastException.
    super(root
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LottieAnimationView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag("layout/fragment_studio_audio_0");
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The binding stays pending until executeBindings sets the flag back to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
