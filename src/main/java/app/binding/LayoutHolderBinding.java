/*
 * Holds the views of one of two layouts through a single ViewBinding type. Each constructor takes
 * one layout's views, records which it was in variant (1 or 0) and fills the same 25 fields. Where
 * the two layouts use different view classes for a field, the field is typed as their common
 * supertype, View or ViewGroup. getRoot returns rootLayout in either case, so code that needs a
 * field's concrete class must check variant first.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * variant is set to 1 by the constructor that takes a RecyclerView and to 0 by the one that takes
 * a VideoView; being final, it never changes afterwards.
 */
public final class LayoutHolderBinding  implements ViewBinding  {
  // Which of the two layouts this binding holds.
  public final int variant;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * A ConstraintLayout in variant 1 and a LinearLayout in variant 0, hence ViewGroup.
   */
  @NonNull
  public final ViewGroup nativead;
  /**
   * A ConstraintLayout in variant 1 and a LottieAnimationView in variant 0.
   */
  @NonNull
  public final View mainView;
  @NonNull
  public final AppCompatImageView imgSearch;
  /**
   * An AppCompatImageView in variant 1 but a CardView in variant 0, so an ImageView cast only
   * works for variant 1.
   */
  @NonNull
  public final View ivCross;
  @NonNull
  public final AppCompatButton btnAllDelete;
  @NonNull
  public final AppCompatButton btnshare;
  @NonNull
  public final ConstraintLayout llAdvance;
  @NonNull
  public final LinearLayoutCompat header;
  @NonNull
  public final AppCompatImageView imgDelete;
  @NonNull
  public final LinearLayoutCompat container;
  /**
   * An AppCompatEditText in variant 1 and a LottieAnimationView in variant 0; only variant 1 can
   * be cast to an EditText.
   */
  @NonNull
  public final View edtSearch;
  @NonNull
  public final ConstraintLayout llIap;
  @NonNull
  public final LinearLayoutCompat llOptions;
  @NonNull
  public final AppCompatImageView imgRecord;
  @NonNull
  public final ConstraintLayout cons;
  /**
   * Example: in variant 1 this is a RelativeLayout and in variant 0 a ProgressBar, so casting it
   * to ProgressBar throws ClassCastException when variant is 1.
   */
  @NonNull
  public final View progress;
  @NonNull
  public final AppCompatTextView txtempty;
  /**
   * An AppCompatTextView in variant 1 and a Toolbar in variant 0.
   */
  @NonNull
  public final View toolbar;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView tvTotalRecording;
  @NonNull
  public final View imgDelete1;
  /**
   * A plain View in variant 1 and a VideoView in variant 0.
   */
  @NonNull
  public final View videoview;
  @NonNull
  public final ViewGroup containerView;
  /**
   * A RecyclerView in variant 1 and a LinearLayoutCompat in variant 0, so adapter code must check
   * variant before casting.
   */
  @NonNull
  public final ViewGroup rvRecord;

  /**
   * Arguments here follow a different order from the variant 0 constructor, so match them by name,
   * not by position, when wiring either one.
   */
  public LayoutHolderBinding(
    @NonNull ConstraintLayout rootLayout,
    @NonNull AppCompatButton btnAllDelete,
    @NonNull AppCompatImageView imgSearch,
    @NonNull AppCompatImageView imgDelete,
    @NonNull AppCompatImageView imgRecord,
    @NonNull AppCompatButton btnshare,
    @NonNull ConstraintLayout llAdvance,
    @NonNull ConstraintLayout llIap,
    @NonNull ConstraintLayout cons,
    @NonNull ConstraintLayout nativead,
    @NonNull ConstraintLayout mainView,
    @NonNull AppCompatEditText edtSearch,
    @NonNull AppCompatImageView ivCross,
    @NonNull AppCompatImageView imgDelete1,
    @NonNull LinearLayoutCompat header,
    @NonNull ConstraintLayout containerView,
    @NonNull LinearLayoutCompat container,
    @NonNull LinearLayoutCompat llOptions,
    @NonNull RecyclerView rvRecord,
    @NonNull RelativeLayout progress,
    @NonNull AppCompatTextView txtempty,
    @NonNull AppCompatTextView title,
    @NonNull AppCompatTextView tvTotalRecording,
    @NonNull AppCompatTextView toolbar,
    @NonNull View videoview
  ) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.btnAllDelete = btnAllDelete;
    this.imgSearch = imgSearch;
    this.imgDelete = imgDelete;
    this.imgRecord = imgRecord;
    this.btnshare = btnshare;
    this.llAdvance = llAdvance;
    this.llIap = llIap;
    this.cons = cons;
    this.nativead = nativead;
    this.mainView = mainView;
    this.edtSearch = edtSearch;
    this.ivCross = ivCross;
    this.imgDelete1 = imgDelete1;
    this.header = header;
    this.containerView = containerView;
    this.container = container;
    this.llOptions = llOptions;
    this.rvRecord = rvRecord;
    this.progress = progress;
    this.txtempty = txtempty;
    this.title = title;
    this.tvTotalRecording = tvTotalRecording;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The switch has only a default branch, so both variants return the same root.
    switch (this.variant) {
      default: {
        return rootLayout;
      }

    }
  }

  /**
   * The second parameter is a LinearLayout here but an AppCompatButton in the other constructor,
   * so a call passing a LinearLayout there resolves to this overload.
   */
  public LayoutHolderBinding(
    @NonNull ConstraintLayout rootLayout,
    @NonNull LinearLayout nativead,
    @NonNull LottieAnimationView mainView,
    @NonNull AppCompatImageView imgSearch,
    @NonNull CardView ivCross,
    @NonNull AppCompatButton btnAllDelete,
    @NonNull AppCompatButton btnshare,
    @NonNull ConstraintLayout llAdvance,
    @NonNull LinearLayoutCompat header,
    @NonNull AppCompatImageView imgDelete,
    @NonNull LinearLayoutCompat container,
    @NonNull LottieAnimationView edtSearch,
    @NonNull ConstraintLayout llIap,
    @NonNull LinearLayoutCompat llOptions,
    @NonNull AppCompatImageView imgRecord,
    @NonNull ConstraintLayout cons,
    @NonNull ProgressBar progress,
    @NonNull AppCompatTextView txtempty,
    @NonNull Toolbar toolbar,
    @NonNull AppCompatTextView title,
    @NonNull AppCompatTextView tvTotalRecording,
    @NonNull CardView imgDelete1,
    @NonNull VideoView videoview,
    @NonNull LinearLayoutCompat containerView,
    @NonNull LinearLayoutCompat rvRecord
  ) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.nativead = nativead;
    this.mainView = mainView;
    this.imgSearch = imgSearch;
    this.ivCross = ivCross;
    this.btnAllDelete = btnAllDelete;
    this.btnshare = btnshare;
    this.llAdvance = llAdvance;
    this.header = header;
    this.imgDelete = imgDelete;
    this.container = container;
    this.edtSearch = edtSearch;
    this.llIap = llIap;
    this.llOptions = llOptions;
    this.imgRecord = imgRecord;
    this.cons = cons;
    this.progress = progress;
    this.txtempty = txtempty;
    this.toolbar = toolbar;
    this.title = title;
    this.tvTotalRecording = tvTotalRecording;
    this.imgDelete1 = imgDelete1;
    this.videoview = videoview;
    this.containerView = containerView;
    this.rvRecord = rvRecord;
  }
}
