/*
 * Binds an effect-type header with one text view and no data variables. The constructor stores
 * slot 1 as typeText and marks the binding pending until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class ItemTypeEffectBinding extends SingleTextBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtEffectType, 1);
  }

  public long mDirtyFlags = -1L;

  /**
   * Accepts every id and discards the value, returning true.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    switch(variableId) {
      default: {
        return true;
      }
    }
  }

  public ItemTypeEffectBinding(@NonNull View root) {
    this(root, mapBindings(root, 2, sViewsWithIds));
  }
  private ItemTypeEffectBinding(View root, Object[] bindings) {
    // Slot 1 is txtEffectType, which SingleTextBinding stores as typeText.
    super(root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag("layout/item_type_effect_0");
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // bindings[0] above must be a LinearLayout or its cast throws; this flag then keeps
        // hasPendingBindings true.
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
