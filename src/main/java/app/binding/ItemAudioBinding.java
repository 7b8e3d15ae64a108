/*
 * Binds an audio row with two text views. setVariable accepts only variable id 1, which must be an
 * AudioModel or null. executeBindings binds nothing and only clears the dirty flag, which the
 * constructor sets to 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

public final class ItemAudioBinding extends DualTextBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_avt, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_detail, 3);
  }

  public long mDirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false. A null value passes the cast, and a value of another type throws
    // ClassCastException.
    if (1 == variableId) {
      // Only the type is checked; the value is not kept.
      AudioModel model = (AudioModel) variable;
      return true;
    }
    return false;
  }

  public ItemAudioBinding(@NonNull View root) {
    this(root, mapBindings(root, 4, sViewsWithIds));
  }
  private ItemAudioBinding(View root, Object[] bindings) {
    // tv_detail at slot 3 goes first and tv_name at slot 2 second, matching DualTextBinding, which
    // stores them as firstText and secondText.
    super(root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag("layout/item_audio_0");
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 2L;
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
