package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DataBinding;
import viewbinding.TitleBarBinding;

/**
 * Every view here must be non-null except toolbar. Toolbar is null when its slot holds no view.
 */
public abstract class RecordBaseBinding extends DataBinding {

  // views
  @NonNull
  public final FrameLayout flAdplaceholder;
  @NonNull
  public final ImageView ivPause;
  @NonNull
  public final ImageView imgRecord;
  @NonNull
  public final ImageView ivStopRecord;
  @NonNull
  public final ImageView ivPlusTime;
  @NonNull
  public final LottieAnimationView recordLottie;
  @NonNull
  public final RelativeLayout rlyBottom;
  /**
   * This is null when slot 1 of the layout holds no view.
   */
  @Nullable
  public final TitleBarBinding toolbar;
  @NonNull
  public final TextView tvTimer;
  @NonNull
  public final TextView txtStartRecord;

  public RecordBaseBinding(View _root
      , FrameLayout flAdplaceholder
      , ImageView ivPause
      , ImageView imgRecord
      , ImageView ivStopRecord
      , ImageView ivPlusTime
      , LottieAnimationView recordLottie
      , RelativeLayout rlyBottom
      , TitleBarBinding toolbar
      , TextView tvTimer
      , TextView txtStartRecord
  ) {
    super(null, _root, 0);
    this.flAdplaceholder = flAdplaceholder;
    this.ivPause = ivPause;
    this.imgRecord = imgRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivPlusTime = ivPlusTime;
    this.recordLottie = recordLottie;
    this.rlyBottom = rlyBottom;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
    this.txtStartRecord = txtStartRecord;
  }

}
