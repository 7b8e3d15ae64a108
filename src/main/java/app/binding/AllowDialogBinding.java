/*
 * Binds a small dialog layout with no data variables, mapping its views into two slots and keeping
 * only the root through SimpleBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class AllowDialogBinding extends SimpleBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtAllow, 1);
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

  public AllowDialogBinding(@NonNull View root) {
    // Two slots: the root at 0 and txtAllow at 1, as sViewsWithIds lists.
    this(root, mapBindings(root, 2, sViewsWithIds));
  }
  private AllowDialogBinding(View root, Object[] bindings) {
    // SimpleBinding takes only the root view, so no mapped child becomes a field.
    super(root
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Keeps hasPendingBindings true until executeBindings runs and resets the flag.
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
