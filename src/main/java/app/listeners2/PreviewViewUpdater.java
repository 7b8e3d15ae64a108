/*
 * Resets the save-video sheet of a VideoPreviewActivity, reading activity.binding afresh for each
 * of the three views and leaving out any view it cannot reach. The int given at construction picks
 * one of nine branches, cases 0 to 7 and the default. These differ only in the not-null check on
 * activity and in how the last return is written. Android allows view visibility changes only on
 * the thread that owns the views, so PreviewNavigator passes type 8 through runOnUiThread.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.SaveVideoSheetBinding;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type applies the same change to the save sheet. It hides btnSavedCompressed (GONE) and
 * shows firstIconPremium and btnCancel (VISIBLE). Types 2 and up also pass activity through
 * checkParameterNotNull first.
 */
public final class PreviewViewUpdater implements Runnable {
    /**
     * Any value outside 0 to 7, negatives and 8 included, uses the default branch.
     */
    public final int type;
    /**
     * Its binding field is read on each run, not captured at construction, so a binding set or
     * cleared later is what run() sees.
     */
    public final VideoPreviewActivity activity;

    public PreviewViewUpdater(VideoPreviewActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Shared by every branch for the btnCancel lookup; starting null means a null binding
        // leaves it null and the last setVisibility is skipped.
        View view = null;
        VideoPreviewActivity activity = this.activity;
        switch (i) {
            case 0:
                // Cases 0 and 1 have no check on activity, so a null activity throws
                // NullPointerException at this field read instead of from Intrinsics.
                SaveVideoSheetBinding binding = activity.binding;
                // The three views are handled independently: a null btnSavedCompressed does not
                // stop the other two from being shown.
                View view2 = binding != null ? binding.btnSavedCompressed : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding2 = activity.binding;
                // The cast throws ClassCastException if firstIconPremium holds another view type;
                // the null test after it only covers a null binding or a null field.
                AppCompatButton appCompatButton = binding2 != null ? (AppCompatButton) binding2.firstIconPremium : null;
                if (appCompatButton != null) {
                    appCompatButton.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding3 = activity.binding;
                if (binding3 != null) {
                    view = binding3.btnCancel;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // Returning here or after the if ends the same way; the sheet is updated as
                    // far as the binding allowed.
                    return;
                }
                return;
            // Same steps as case 0, again with no check on activity.
            case 1:
                SaveVideoSheetBinding binding4 = activity.binding;
                View view3 = binding4 != null ? binding4.btnSavedCompressed : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding5 = activity.binding;
                AppCompatButton appCompatButton2 = binding5 != null ? (AppCompatButton) binding5.firstIconPremium : null;
                // A null firstIconPremium only skips this step; btnCancel is still handled below.
                if (appCompatButton2 != null) {
                    appCompatButton2.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding6 = activity.binding;
                if (binding6 != null) {
                    view = binding6.btnCancel;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                // From here on each branch checks activity first, so a null activity throws before
                // any view changes and the sheet is left untouched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding7 = activity.binding;
                View view4 = binding7 != null ? binding7.btnSavedCompressed : null;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding8 = activity.binding;
                AppCompatButton appCompatButton3 = binding8 != null ? (AppCompatButton) binding8.firstIconPremium : null;
                if (appCompatButton3 != null) {
                    appCompatButton3.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding9 = activity.binding;
                if (binding9 != null) {
                    view = binding9.btnCancel;
                }
                // An early return instead of an if-block, with the same effect: btnCancel is shown
                // only when binding and the field are both non-null.
                if (view == null) {
                    return;
                }
                // Reached only with a non-null btnCancel; for type 2 with a full binding this is
                // the third and last visibility change.
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Case 3 repeats case 2 step for step.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding10 = activity.binding;
                View view5 = binding10 != null ? binding10.btnSavedCompressed : null;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding11 = activity.binding;
                AppCompatButton appCompatButton4 = binding11 != null ? (AppCompatButton) binding11.firstIconPremium : null;
                if (appCompatButton4 != null) {
                    appCompatButton4.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding12 = activity.binding;
                if (binding12 != null) {
                    view = binding12.btnCancel;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 4:
                // With binding set and all three views present, type 4 hides btnSavedCompressed,
                // then shows firstIconPremium, then btnCancel, in that order.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding13 = activity.binding;
                View view6 = binding13 != null ? binding13.btnSavedCompressed : null;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding14 = activity.binding;
                AppCompatButton appCompatButton5 = binding14 != null ? (AppCompatButton) binding14.firstIconPremium : null;
                if (appCompatButton5 != null) {
                    appCompatButton5.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding15 = activity.binding;
                if (binding15 != null) {
                    view = binding15.btnCancel;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 5:
                // With binding null, type 5 passes the activity check, skips all three views and
                // returns without error.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding16 = activity.binding;
                View view7 = binding16 != null ? binding16.btnSavedCompressed : null;
                if (view7 != null) {
                    view7.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding17 = activity.binding;
                AppCompatButton appCompatButton6 = binding17 != null ? (AppCompatButton) binding17.firstIconPremium : null;
                if (appCompatButton6 != null) {
                    appCompatButton6.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding18 = activity.binding;
                if (binding18 != null) {
                    view = binding18.btnCancel;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 6:
                // Case 6 behaves as cases 2 to 5; only the branch taken differs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding19 = activity.binding;
                View view8 = binding19 != null ? binding19.btnSavedCompressed : null;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding20 = activity.binding;
                AppCompatButton appCompatButton7 = binding20 != null ? (AppCompatButton) binding20.firstIconPremium : null;
                if (appCompatButton7 != null) {
                    appCompatButton7.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding21 = activity.binding;
                if (binding21 != null) {
                    view = binding21.btnCancel;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Case 7 is the last explicit case; 8 and up fall through to the default.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding22 = activity.binding;
                View view9 = binding22 != null ? binding22.btnSavedCompressed : null;
                if (view9 != null) {
                    view9.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding23 = activity.binding;
                AppCompatButton appCompatButton8 = binding23 != null ? (AppCompatButton) binding23.firstIconPremium : null;
                if (appCompatButton8 != null) {
                    appCompatButton8.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding24 = activity.binding;
                if (binding24 != null) {
                    view = binding24.btnCancel;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            default:
                // Reached by type 8 from PreviewNavigator and by any value outside 0 to 7; it
                // checks activity like cases 2 to 7.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SaveVideoSheetBinding binding25 = activity.binding;
                View view10 = binding25 != null ? binding25.btnSavedCompressed : null;
                if (view10 != null) {
                    view10.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding26 = activity.binding;
                AppCompatButton appCompatButton9 = binding26 != null ? (AppCompatButton) binding26.firstIconPremium : null;
                if (appCompatButton9 != null) {
                    appCompatButton9.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding27 = activity.binding;
                if (binding27 != null) {
                    view = binding27.btnCancel;
                }
                // Like cases 0 and 1 this returns from inside the if, and the result matches cases
                // 2 to 7.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
