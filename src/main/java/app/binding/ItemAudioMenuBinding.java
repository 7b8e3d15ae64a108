/*
 * Binds an audio row with a menu and shows the model's file name. setVariable stores the
 * AudioModel under variable id 2, sets dirty bit 0x1 and requests a rebind, while the constructor
 * starts the flags at 2. executeBindings takes and clears the flags under the lock, then writes
 * the file name into titleText when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import adapters.BindingAdapters;
import databinding.PropertyCallbacks;

public final class ItemAudioMenuBinding extends AudioItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llyImages, 2);
    sViewsWithIds.put(R.id.iv_effect, 3);
    sViewsWithIds.put(R.id.llyName, 4);
    sViewsWithIds.put(R.id.tv_detail, 5);
    sViewsWithIds.put(R.id.iv_menu, 6);
  }

  /**
   * Bit 0x1 marks a changed model and bit 0x2 the initial bind; the constructor replaces the
   * starting -1L with 2.
   */
  public long dirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      this.audio = (AudioModel) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      // Tell registered listeners that the model property changed.
      PropertyCallbacks callbacks;
      synchronized (this) {
        callbacks = this.callbacks;
      }
      if (callbacks != null) {
        callbacks.notifyChange(2, this, null);
      }
      requestRebind();
      return true;
    }
    return false;
  }

  public ItemAudioMenuBinding(@NonNull View root) {
    this(root, mapBindings(root, 7, sViewsWithIds));
  }
  private ItemAudioMenuBinding(View root, Object[] bindings) {
    // titleText comes from slot 1, which sViewsWithIds does not list; the other three views come
    // from mapped slots 3, 6 and 5.
    super(root
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 2L;
    }
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing in the same locked block as the read means a setVariable during the bind sets a
        // fresh bit. hasPendingBindings then turns true again instead of the change being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    AudioModel model = audio;

    java.lang.String modelFileName = null;
    // Example: right after construction the flags are 2, and 2 & 0x3 is nonzero, so the first bind
    // runs even without a model and passes a null name.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.fileName
            modelFileName = model.getFileName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setText(this.titleText, modelFileName);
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
