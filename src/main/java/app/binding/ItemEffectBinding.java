/*
 * Binds an effect row and shows the effect's name. setVariable takes variable id 3 as an
 * EffectModel, sets dirty bit 0x1 and requests a rebind, while the constructor starts with bit
 * 0x2. executeBindings snapshots and clears the flags, reads the name when either bit is set and
 * passes it to BindingAdapters.setText for detailText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import adapters.BindingAdapters;
import databinding.PropertyCallbacks;

public final class ItemEffectBinding extends EffectItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_av, 2);
    sViewsWithIds.put(R.id.iv_avt, 3);
    sViewsWithIds.put(R.id.selecticon, 4);
  }

  public long dirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false without touching the flags. A null effect is stored as is and later
    // binds a null name.
    if (3 == variableId) {
      this.effect = (EffectModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      // Tell registered listeners that the effect property changed.
      PropertyCallbacks callbacks;
      synchronized (this) {
        callbacks = this.callbacks;
      }
      if (callbacks != null) {
        callbacks.notifyChange(3, this, null);
      }
      requestRebind();
      return true;
    }
    return false;
  }

  public ItemEffectBinding(@NonNull View root) {
    this(root, mapBindings(root, 5, sViewsWithIds));
  }
  /**
   * iv_avt at slot 3 becomes iconImage and selecticon at slot 4 becomes nameText, since
   * EffectItemBinding renames both.
   */
  private ItemEffectBinding(View root, Object[] bindings) {
    // llAv receives bindings[2], its mapped slot. tvDetail is slot 1, which sViewsWithIds does not
    // list.
    super(root
        , (ShapeableImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.llAv.setTag(null);
    this.detailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 2 & 0x3 is nonzero, so the first bind writes detailText even before any effect is set,
        // passing null.
        this.dirtyFlags = 2L;
    }
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Resetting in the same locked block as the read keeps a concurrent setVariable bit from
        // being cleared unseen; that bit stays set for the next bind.
        this.dirtyFlags = 0;
    }
    EffectModel effect = this.effect;

    java.lang.String effectName = null;
    if ((dirtyFlags & 0x3L) != 0) {



        if (effect != null) {
            // read effect.name
            effectName = effect.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setText(this.detailText, effectName);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
