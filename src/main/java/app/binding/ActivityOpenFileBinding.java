/*
 * Binds a layout holding a title bar and a ViewPager, with no data variables. The public
 * constructor maps the root's views into three slots, and the private one casts them into the
 * ViewPagerBinding fields. The dirty flag keeps the binding pending until executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import viewbinding.TitleBarBinding;

public final class ActivityOpenFileBinding extends ViewPagerBinding {

  /**
   * Keys are view ids and values are slot indexes in the array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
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

  public ActivityOpenFileBinding(@NonNull View root) {
    // The slot count 3 covers the root at slot 0 plus the mapped slots 1 and 2.
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private ActivityOpenFileBinding(View root, Object[] bindings) {
    // Slot 1 is wrapped in a TitleBarBinding only when present, so toolbar can be null.
    super(root
        , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
        , (ViewPager) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag("layout/activity_open_file_0");
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Makes hasPendingBindings report true until the first executeBindings resets the flag to
        // 0.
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
