/*
 * Handles two clicks on the saved-files screen. Kind 0 acts as a back press on the hosting
 * activity, and any other kind makes the binding's clickView visible.
 */
package app.recorder3;

import android.view.View;

import com.pelvalix.recording.databinding.FragmentSavedFilesBinding;

import com.pelvalix.recording.ui.fragment.SavedFilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SavedFilesClickListener implements View.OnClickListener {
    public final SavedFilesFragment fragment;
    public final int kind;

    public SavedFilesClickListener(SavedFilesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SavedFilesFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity.
                fragment.requireActivity().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view2 = ((FragmentSavedFilesBinding) fragment.getBinding()).clickView;
                Intrinsics.checkNotNullParameter(view2, "clickView");
                // The view is only ever made visible here; hiding it again is left to other code.
                view2.setVisibility(View.VISIBLE);
                return;
        }
    }
}
