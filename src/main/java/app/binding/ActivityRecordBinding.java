/*
 * Binds the recording screen by mapping view ids into 13 slots. The private constructor hands ten
 * of them to RecordBaseBinding under new field names and wraps the toolbar slot in a
 * TitleBarBinding. There are no data variables, so executeBindings only clears the dirty flag that
 * the constructor sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import viewbinding.TitleBarBinding;

public final class ActivityRecordBinding extends RecordBaseBinding {

  /**
   * For example, R.id.icStart maps to slot 5, which the constructor passes as the ivPause argument
   * and RecordBaseBinding stores as secondIcon.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.linearLayout5, 2);
    sViewsWithIds.put(R.id.ll_record, 3);
    sViewsWithIds.put(R.id.recordLottie, 4);
    sViewsWithIds.put(R.id.icStart, 5);
    sViewsWithIds.put(R.id.txtStartRecord, 6);
    sViewsWithIds.put(R.id.txtExtra, 7);
    sViewsWithIds.put(R.id.rlyBottom, 8);
    sViewsWithIds.put(R.id.ivReset, 9);
    sViewsWithIds.put(R.id.imgStop, 10);
    sViewsWithIds.put(R.id.imgRecord, 11);
    sViewsWithIds.put(R.id.fl_adplaceholder, 12);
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

  public ActivityRecordBinding(@NonNull View root) {
    this(root, mapBindings(root, 13, sViewsWithIds));
  }
  private ActivityRecordBinding(View root, Object[] bindings) {
    // Argument order must match RecordBaseBinding's parameters exactly. Several arguments share
    // the ImageView or TextView type, so a swap would compile but bind the wrong view.
    super(root
        , (FrameLayout) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (LottieAnimationView) bindings[4]
        , (RelativeLayout) bindings[8]
        , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag("layout/activity_record_0");
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks the binding pending; bindings[0] above must be a ConstraintLayout or that cast
        // throws ClassCastException.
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
