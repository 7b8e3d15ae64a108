/*
 * Each instance serves one row: it keeps the fragment, the item and the row position given at
 * construction. When the fragment has no adapter it does nothing, and every other outcome ends in
 * a toast.
 */
package app.recorder3;

import android.net.Uri;

import app.items.SavedFileItem;

import com.pelvalix.recording.adapter.SavedFileAdapter;
import com.pelvalix.recording.ui.fragment.SavedFilesFragment;

import sheet.DeleteListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;

/**
 * Deletes the file for one list row and, on success, removes it from the adapter's rows and files
 * and from the view model's list.
 */
public final class DeleteFileCallback implements DeleteListener {
    public final SavedFilesFragment fragment;
    public final SavedFileItem item;
    public final int position;

    public DeleteFileCallback(SavedFilesFragment fragment, SavedFileItem savedFileItem, int position) {
        this.fragment = fragment;
        this.item = savedFileItem;
        this.position = position;
    }

    @Override
    public final void onDelete() {
        SavedFileAdapter savedFileAdapter = this.fragment.adapter;
        if (savedFileAdapter != null) {
            SavedFileItem savedFileItem = this.item;
            Intrinsics.checkNotNullParameter(savedFileItem, "item");
            Uri uri = savedFileItem.fileUri;
            // A missing URI or path falls back to an empty string, because the File constructor
            // throws on a null path.
            String path = uri != null ? uri.getPath() : null;
            if (path == null) {
                path = "";
            }
            File file = new File(path);
            try {
                if (file.exists()) {
                    if (file.delete()) {
                        // The row is removed by the position captured at construction, so that
                        // position must still index this item in items when onDelete runs.
                        savedFileAdapter.items.remove(this.position);
                        savedFileAdapter.notifyItemRemoved(this.position);
                        // The count, the search and the filters read these lists.
                        savedFileAdapter.pendingFiles.remove(savedFileItem);
                        // The view model receives a one-element list holding just this item.
                        this.fragment.getViewModel().drop(Collections.singletonList(savedFileItem));
                        // The count is refreshed only after every list has dropped the item.
                        this.fragment.updateTotalCount();
                        savedFileAdapter.showToast(savedFileItem.title + " deleted successfully");
                    } else {
                        savedFileAdapter.showToast("Failed to delete " + savedFileItem.title);
                    }
                } else {
                    savedFileAdapter.showToast("File does not exist: " + savedFileItem.title);
                }
            } catch (Exception e) {
                savedFileAdapter.showToast("Failed to delete " + savedFileItem.title);
            }
        }
    }
}
