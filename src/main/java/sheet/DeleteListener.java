/*
 * Callback the delete bottom sheet calls once its delete button is tapped, just before the sheet
 * dismisses itself.
 */
package sheet;

public interface DeleteListener {
    void onDelete();
}
