/*
 * Select-all handler for SavedFilesFragment: it resets the selection count, pushes the raw video
 * list into the adapter, then passes a copy with spacer items inserted to ShowAllFilesCallback.
 */
package com.pelvalix.recording.ui.fragment;

import com.pelvalix.recording.adapter.SavedFileAdapter;
import com.pelvalix.recording.utils.VideoUtils;

import java.util.List;
import java.util.Objects;

public final class SelectAllFilterListener {
    public final SavedFilesFragment fragment;

    public SelectAllFilterListener(SavedFilesFragment savedFilesFragment) {
        this.fragment = savedFilesFragment;
    }

    public final void selectAll() {
        this.fragment.selectedCount = 0;
        SavedFileAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            List savedFileItems = this.fragment.videoList;
            Objects.requireNonNull(savedFileItems);
            adapter.setFiles(savedFileItems);
        }
        // insertSpacers builds a new list and calls the callback before returning, so videoList
        // itself stays without spacers.
        List savedFileItems = this.fragment.videoList;
        if (savedFileItems != null) {
            VideoUtils.insertSpacers(savedFileItems, new ShowAllFilesCallback(this.fragment));
        }
    }
}
