package app.savedfiles;

/**
 * The saved-files screen as the list adapter and its rows see it.
 */
public interface SavedFilesCallback {
    /** Selection mode changed, or the number of selected files did. */
    void updateSelectionUi(int counts, boolean selection);

    /** The list changed: refresh the total and the empty state. */
    void updateTotalCount();
}
