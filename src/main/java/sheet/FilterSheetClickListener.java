/*
 * Click handler for the filter bottom sheet, with one instance per role chosen by action. For
 * action 0 it reads the clicked view's id and records the choice on the SavedFilesFragment reached
 * through the sheet's SelectAllFilterListener, either by setting selectedCount or by calling
 * selectAll. Some options also apply a text filter. For the All, screen recorder and voice changer
 * options, it recolours three labels so only the chosen one is blue, and then it closes the sheet.
 * Any other action only closes the sheet.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.bottomsheet.FilterBottomSheet;
import com.pelvalix.recording.ui.fragment.SavedFilesFragment;
import com.pelvalix.recording.ui.fragment.SelectAllFilterListener;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ButtonTextBinding;

public final class FilterSheetClickListener implements View.OnClickListener {

    public final FilterBottomSheet filterBottomSheet;
    // 0 handles a filter choice, any other value only closes the sheet.
    public final int action;

    public FilterSheetClickListener(FilterBottomSheet filterBottomSheet, int i) {
        this.action = i;
        this.filterBottomSheet = filterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FilterBottomSheet filterBottomSheet = this.filterBottomSheet;
        switch (i) {
            case 0:
                // A null sheet fails here before any state changes.
                Intrinsics.checkNotNullParameter(filterBottomSheet, "this$0");
                // view must be non-null here. The id decides the option, and an id matching no
                // option changes nothing but still closes the sheet.
                int id = view.getId();
                // i2 holds the third label's colour in every branch that sets it, and starts at 0.
                // Only one branch runs per click, so no value carries over between them.
                int i2 = 0;
                // This listener object's selectAll is called directly, while the other options
                // write to the SavedFilesFragment in its fragment field.
                SelectAllFilterListener selectAllFilterListener = filterBottomSheet.fragment;
                // All: selectAll runs, then titleView turns blue while secondLabel and fourthLabel
                // turn black.
                if (id == R.id.tvAll) {
                    selectAllFilterListener.selectAll();
                    // checkNotNull throws NullPointerException if the sheet's binding is null at
                    // click time.
                    ButtonTextBinding binding = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding);
                    Context context = filterBottomSheet.getContext();
                    // If the sheet has no Context, the colour stays 0, which Android reads as
                    // fully transparent, so the label text vanishes instead of throwing.
                    int i3 = 0;
                    if (context != null) {
                        i3 = context.getColor(R.color.blue);
                    }
                    binding.titleView.setTextColor(i3);
                    ButtonTextBinding binding2 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding2);
                    Context context2 = filterBottomSheet.getContext();
                    int i4 = 0;
                    if (context2 != null) {
                        i4 = context2.getColor(R.color.black);
                    }
                    binding2.secondLabel.setTextColor(i4);
                    ButtonTextBinding binding3 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding3);
                    Context context3 = filterBottomSheet.getContext();
                    if (context3 != null) {
                        i2 = context3.getColor(R.color.black);
                    }
                    binding3.fourthLabel.setTextColor(i2);
                } else if (id == R.id.tvScreenRecorder) {
                    SavedFilesFragment savedFilesFragment = selectAllFilterListener.fragment;
                    savedFilesFragment.selectedCount = 1;
                    String string = savedFilesFragment.getString(R.string.screen_recorder);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SavedFilesFragment.applyFilter(savedFilesFragment, string);
                    ButtonTextBinding binding4 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding4);
                    Context context4 = filterBottomSheet.getContext();
                    int i5 = 0;
                    if (context4 != null) {
                        i5 = context4.getColor(R.color.black);
                    }
                    binding4.titleView.setTextColor(i5);
                    ButtonTextBinding binding5 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding5);
                    Context context5 = filterBottomSheet.getContext();
                    int i6 = 0;
                    if (context5 != null) {
                        i6 = context5.getColor(R.color.blue);
                    }
                    binding5.secondLabel.setTextColor(i6);
                    ButtonTextBinding binding6 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding6);
                    Context context6 = filterBottomSheet.getContext();
                    if (context6 != null) {
                        i2 = context6.getColor(R.color.black);
                    }
                    binding6.fourthLabel.setTextColor(i2);
                } else if (id == R.id.tvFaceCam) {
                    selectAllFilterListener.fragment.selectedCount = 2;
                } else if (id == R.id.tvTeleprompter) {
                    SavedFilesFragment savedFilesFragment2 = selectAllFilterListener.fragment;
                    savedFilesFragment2.selectedCount = 3;
                    Context requireContext = savedFilesFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    savedFilesFragment2.showToast(requireContext, "Teleprompter");
                } else if (id == R.id.tvVoiceChanger) {
                    SavedFilesFragment savedFilesFragment3 = selectAllFilterListener.fragment;
                    savedFilesFragment3.selectedCount = 4;
                    String string2 = savedFilesFragment3.getString(R.string.voice_changer);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SavedFilesFragment.applyFilter(savedFilesFragment3, string2);
                    ButtonTextBinding binding7 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding7);
                    Context context7 = filterBottomSheet.getContext();
                    int i7 = 0;
                    if (context7 != null) {
                        i7 = context7.getColor(R.color.black);
                    }
                    binding7.titleView.setTextColor(i7);
                    ButtonTextBinding binding8 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding8);
                    Context context8 = filterBottomSheet.getContext();
                    int i8 = 0;
                    if (context8 != null) {
                        i8 = context8.getColor(R.color.black);
                    }
                    binding8.secondLabel.setTextColor(i8);
                    ButtonTextBinding binding9 = filterBottomSheet.binding;
                    Intrinsics.checkNotNull(binding9);
                    Context context9 = filterBottomSheet.getContext();
                    if (context9 != null) {
                        i2 = context9.getColor(R.color.blue);
                    }
                    binding9.fourthLabel.setTextColor(i2);
                } else if (id == R.id.tvCommentary) {
                    selectAllFilterListener.fragment.selectedCount = 5;
                }
                // Every option, matched or not, ends by dismissing the sheet's dialog; a null
                // dialog is skipped silently.
                Dialog dialog = filterBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Any action other than 0 ignores which view was clicked and only dismisses the sheet.
            default:
                Intrinsics.checkNotNullParameter(filterBottomSheet, "this$0");
                Dialog dialog2 = filterBottomSheet.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
