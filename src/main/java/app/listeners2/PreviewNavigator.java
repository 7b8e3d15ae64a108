/*
 * Moves the user from VideoPreviewActivity to PreviewActivity with the output path as the
 * "filePath" extra, after resetting the save sheet: btnSavedCompressed hidden, firstIconPremium
 * and btnCancel shown. Every action then starts the preview, requests a navigation full ad under
 * "GA_PREV_ACT" and finishes the source activity, in that order. Action 1 hands the sheet change
 * to PreviewViewUpdater; the others do it inline.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.SaveVideoSheetBinding;
import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;
import engine.app.adshandler.AdsHandler;

public final class PreviewNavigator {
    /**
     * Only selects the branch; as written, every value ends in the same navigation.
     */
    public final int action;
    public final VideoPreviewActivity activity;

    public PreviewNavigator(VideoPreviewActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void navigateToPreview(String outputVideoPath) {
        int i = this.action;
        // Shared by the btnCancel lookup; it stays null when binding is null, which skips that
        // setVisibility call.
        View view = null;
        VideoPreviewActivity activity = this.activity;
        switch (i) {
            case 0:
                // Each view is fetched with its own null check on activity.binding, so a null
                // binding skips all three changes but still navigates.
                SaveVideoSheetBinding binding = activity.binding;
                View view2 = binding != null ? binding.btnSavedCompressed : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding2 = activity.binding;
                // The cast throws ClassCastException if firstIconPremium holds another view type;
                // the null test only covers a null binding or field.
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
                }
                // The path goes through unchanged; a null outputVideoPath becomes a null
                // "filePath" extra.
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("filePath", outputVideoPath));
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_PREV_ACT", false);
                // finish() takes VideoPreviewActivity off the back stack, so back from the preview
                // does not return here.
                activity.finish();
                return;
            case 1:
                // runOnUiThread runs the updater at once on the UI thread and otherwise posts it,
                // so from another thread the sheet may change after the preview has started. Type
                // 8 falls to PreviewViewUpdater's default branch.
                activity.runOnUiThread(new PreviewViewUpdater(activity, 8));
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("filePath", outputVideoPath));
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_PREV_ACT", false);
                activity.finish();
                return;
            case 2:
                SaveVideoSheetBinding binding4 = activity.binding;
                View view3 = binding4 != null ? binding4.btnSavedCompressed : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                SaveVideoSheetBinding binding5 = activity.binding;
                AppCompatButton appCompatButton2 = binding5 != null ? (AppCompatButton) binding5.firstIconPremium : null;
                if (appCompatButton2 != null) {
                    appCompatButton2.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding binding6 = activity.binding;
                if (binding6 != null) {
                    view = binding6.btnCancel;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("filePath", outputVideoPath));
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_PREV_ACT", false);
                activity.finish();
                return;
            // Any action other than 0, 1 and 2 lands here, with the same steps as 0 and 2.
            default:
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
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("filePath", outputVideoPath));
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_PREV_ACT", false);
                activity.finish();
                return;
        }
    }
}
