/*
 * Binds a player screen with no data variables. A SparseIntArray maps each view id to a slot, and
 * the public constructor fills an 11-slot array from the root. The private constructor then passes
 * selected slots to PlayerBinding and marks the binding pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class ActivityPlayerBinding extends PlayerBinding {

  /**
   * The order of the puts does not matter, only each slot number, which must stay below the array
   * size of 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.adViewBanner, 10);
    sViewsWithIds.put(R.id.ll_re_record, 9);
    sViewsWithIds.put(R.id.ll_set_ringtone, 8);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.player_view, 6);
    sViewsWithIds.put(R.id.tv_share, 5);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  public long mDirtyFlags = -1L;

  /**
   * Accepts any id and ignores the value, so every call returns true.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
      default: {
        return true;
      }
    }
  }

  public ActivityPlayerBinding(@NonNull View root) {
    this(root, mapBindings(root, 11, sViewsWithIds));
  }
  private ActivityPlayerBinding(View root, Object[] bindings) {
    // Arguments are positional: slots 2 (iv_back), 4 (iv_home), 9 (ll_re_record), 8
    // (ll_set_ringtone), 6 (player_view) and 5 (tv_share) go in the order the superclass
    // constructor declares them.
    super(root
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (PlayerView) bindings[6]
        , (ImageView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
