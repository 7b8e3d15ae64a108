/*
 * View binding shared by two layouts. The static inflate builds bottom_sheet_save_video with no
 * parent and looks up each required child in a fixed order; if all are found it calls the first
 * constructor, which sets layoutVariant to 1. The second constructor takes a different set of
 * widget types for the other layout and sets layoutVariant to 0, which is why several fields are
 * typed only as View or ViewGroup. Callers can check layoutVariant before casting those fields to
 * a concrete widget class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class SaveVideoSheetBinding implements ViewBinding {
  // 1 when built from bottom_sheet_save_video, 0 for the other layout that shares this class
  public final int layoutVariant;

  public final AppCompatButton btnCancel;

  public final AppCompatTextView btnSaveOriginal;

  public final ConstraintLayout btnSavedCompressed;

  public final ConstraintLayout btnSavedWithoutWatermark;

  /**
   * This field is typed ViewGroup because it receives a ConstraintLayout from the first
   * constructor and a LinearLayout from the second.
   */
  public final ViewGroup cl2;

  public final AppCompatImageView firstIconForward;

  /**
   * This and the other View-typed fields hold different widget classes per variant. Here it is an
   * AppCompatImageView for variant 1 and an AppCompatButton for variant 0; firstText,
   * secondIconPremium and secondText vary in the same way.
   */
  public final View firstIconPremium;

  public final View firstText;

  public final View secondIconPremium;

  public final View secondText;

  public final ConstraintLayout root;

  /**
   * inflate calls this constructor, passing arguments in the same order as its lookups, which is
   * not the field declaration order.
   */
  public SaveVideoSheetBinding(ConstraintLayout root, AppCompatButton btnCancel,
                               AppCompatTextView btnSaveOriginal, ConstraintLayout btnSavedCompressed,
                               ConstraintLayout btnSavedWithoutWatermark, ConstraintLayout cl2,
                               AppCompatImageView firstIconForward, AppCompatImageView firstIconPremium,
                               AppCompatTextView firstText, AppCompatImageView secondIconPremium,
                               AppCompatTextView secondText) {
    this.layoutVariant = 1;
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSaveOriginal = btnSaveOriginal;
    this.btnSavedCompressed = btnSavedCompressed;
    this.btnSavedWithoutWatermark = btnSavedWithoutWatermark;
    this.cl2 = cl2;
    this.firstIconForward = firstIconForward;
    this.firstIconPremium = firstIconPremium;
    this.firstText = firstText;
    this.secondIconPremium = secondIconPremium;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return this.root;
  }

  public static SaveVideoSheetBinding inflate(LayoutInflater inflater) {
    // The view is inflated with a null parent and attachToRoot false, so it comes back detached
    // and the caller must place it.
    View view = inflater.inflate(R.layout.bottom_sheet_save_video, null, false);
    // i always holds the id about to be looked up. When a lookup returns null, the nesting falls
    // through to the throw below with i still naming that view. For example, if first_text is
    // absent, i equals R.id.first_text and the exception message reports that resource name.
    int i = R.id.btn_cancel;
    AppCompatButton btnCancel = (AppCompatButton) ViewFinder.findChildViewById(R.id.btn_cancel, view);
    if (btnCancel != null) {
      i = R.id.btn_save_original;
      AppCompatTextView btnSaveOriginal = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_save_original, view);
      if (btnSaveOriginal != null) {
        i = R.id.btn_saved_compressed;
        ConstraintLayout btnSavedCompressed = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btn_saved_compressed, view);
        if (btnSavedCompressed != null) {
          i = R.id.btn_saved_without_watermark;
          ConstraintLayout btnSavedWithoutWatermark = (ConstraintLayout) ViewFinder.findChildViewById(R.id.btn_saved_without_watermark, view);

          if (btnSavedWithoutWatermark != null) {
            i = R.id.cl2;
            ConstraintLayout cl2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl2, view);

            if (cl2 != null) {
              i = R.id.first_icon_forword;
              AppCompatImageView firstIconForward = (AppCompatImageView) ViewFinder.findChildViewById(R.id.first_icon_forword, view);

              if (firstIconForward != null) {
                i = R.id.first_icon_premium;
                AppCompatImageView firstIconPremium = (AppCompatImageView) ViewFinder.findChildViewById(R.id.first_icon_premium, view);

                if (firstIconPremium != null) {
                  i = R.id.first_text;
                  AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.first_text, view);

                  if (firstText != null) {
                    i = R.id.hint_text;
                    // hint_text and second_icon_forword are required here, so inflate throws
                    // without them, yet neither is stored in a field.
                    AppCompatTextView hintText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.hint_text, view);

                    if (hintText != null) {
                      i = R.id.second_icon_forword;
                      AppCompatImageView secondIconForward = (AppCompatImageView) ViewFinder.findChildViewById(R.id.second_icon_forword, view);

                      if (secondIconForward != null) {
                        i = R.id.second_icon_premium;
                        AppCompatImageView secondIconPremium = (AppCompatImageView) ViewFinder.findChildViewById(R.id.second_icon_premium, view);

                        if (secondIconPremium != null) {
                          i = R.id.second_text;
                          AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.second_text, view);

                          if (secondText != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's
                            // top-level element must be one, or this cast throws
                            // ClassCastException.
                            return new SaveVideoSheetBinding((ConstraintLayout) view, btnCancel, btnSaveOriginal, btnSavedCompressed, btnSavedWithoutWatermark, cl2, firstIconForward, firstIconPremium, firstText, secondIconPremium, secondText);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form, and that text follows the message
    // prefix.
    String resourceName = view.getResources().getResourceName(i);
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));

    throw nullPointerException;
  }

  /**
   * This constructor builds variant 0 from widgets supplied by the caller. Its argument order
   * differs from the first constructor, and overload resolution on these distinct parameter types
   * decides which constructor runs.
   */
  public SaveVideoSheetBinding(ConstraintLayout root, LinearLayout cl2, AppCompatButton btnCancel, AppCompatButton firstIconPremium, ConstraintLayout btnSavedCompressed, ImageView firstText, ConstraintLayout btnSavedWithoutWatermark, AppCompatImageView firstIconForward, AppCompatTextView btnSaveOriginal, MaterialToolbar secondIconPremium, VideoView secondText) {
    this.layoutVariant = 0;
    this.root = root;
    this.cl2 = cl2;
    this.btnCancel = btnCancel;
    this.firstIconPremium = firstIconPremium;
    this.btnSavedCompressed = btnSavedCompressed;
    this.firstText = firstText;
    this.btnSavedWithoutWatermark = btnSavedWithoutWatermark;
    this.firstIconForward = firstIconForward;
    this.btnSaveOriginal = btnSaveOriginal;
    this.secondIconPremium = secondIconPremium;
    this.secondText = secondText;
  }
}
