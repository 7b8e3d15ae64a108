/*
 * Sorts saved files newest first.
 */
package compose.snapshot;

import java.util.Comparator;

import app.items.SavedFileItem;

/** Kind 8: saved files newest first (by lastModification, descending). */
public final class ItemComparator implements Comparator<SavedFileItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SavedFileItem first, SavedFileItem second) {
        // Swapped operands give descending order: first 100 and second 200 yield 1, which places
        // the older file later.
        return Long.compare(second.lastModification, first.lastModification);
    }
}
