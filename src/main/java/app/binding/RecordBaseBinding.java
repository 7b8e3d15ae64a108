/*
 * Abstract base for the recording screen. It stores ten views and an optional title-bar binding
 * under names set by the subclass call.
 */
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

public abstract class RecordBaseBinding extends DataBinding {

  // views
  @NonNull
  public final FrameLayout flAdplaceholder;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final ImageView thirdIcon;
  @NonNull
  public final ImageView fourthIcon;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final RelativeLayout stopLayout;
  /**
   * Nullable because ActivityRecordBinding passes null when its toolbar slot is empty.
   */
  @Nullable
  public final TitleBarBinding toolbar;
  @NonNull
  public final TextView timerText;
  @NonNull
  public final TextView statusText;

  /**
   * Parameters are positional and renamed on storage: ivPause becomes secondIcon, imgRecord
   * firstIcon, ivStopRecord thirdIcon, ivPlusTime fourthIcon, recordLottie animationView,
   * rlyBottom stopLayout, tvTimer timerText and txtStartRecord statusText.
   */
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
    // Four parameters share the ImageView type, so swapping two at the call site compiles but
    // stores the wrong icons.
    this.secondIcon = ivPause;
    this.firstIcon = imgRecord;
    this.thirdIcon = ivStopRecord;
    this.fourthIcon = ivPlusTime;
    this.animationView = recordLottie;
    this.stopLayout = rlyBottom;
    this.toolbar = toolbar;
    this.timerText = tvTimer;
    this.statusText = txtStartRecord;
  }

}
