/*
 * Receives the full saved-file list for the All filter and puts it into the fragment's adapter.
 * While the fragment's view still exists, it also sets the filter label and refreshes the count.
 */
package com.pelvalix.recording.ui.fragment;

import com.pelvalix.recording.adapter.SavedFileAdapter;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.List;

import app.items.SavedFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Filter "All": the full list (with ad spacers) goes back into the list, the filter label and the count. */
public final class ShowAllFilesCallback implements Function1<List<SavedFileItem>, Unit> {
    public final SavedFilesFragment fragment;

    public ShowAllFilesCallback(SavedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<SavedFileItem> list) {
        SavedFileAdapter adapter = fragment.adapter;
        // With no adapter yet, the list is not kept, and only the label and count can change.
        if (adapter != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        // The callback may arrive after the view is gone; without a view, the label and count are
        // left alone.
        if (fragment.getView() != null) {
            fragment.getBinding().filterName.setText(fragment.getString(R.string.all));
            fragment.updateTotalCount();
        }
        return Unit.INSTANCE;
    }
}
