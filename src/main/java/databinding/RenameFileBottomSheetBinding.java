package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the rename sheet of a saved file (rename_file_bottom_sheet): the cancel and save
 * buttons, the name input with its TextInputLayout, the clear icon and the label.
 */
public final class RenameFileBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** btnCancel */
    public final AppCompatButton primaryButton;
    /** btnSave */
    public final AppCompatButton secondaryButton;
    /** etRename */
    public final EditText tertiaryView;
    public final ImageView deleteIcon;
    public final LinearLayout innerLayout;
    public final TextInputLayout inputLayout;
    public final TextView labelView;

    public RenameFileBottomSheetBinding(ConstraintLayout root, AppCompatButton cancelButton, AppCompatButton saveButton, EditText renameInput, ImageView deleteIcon, LinearLayout innerLayout, TextInputLayout renameLayout, TextView renameLabel) {
        this.root = root;
        this.primaryButton = cancelButton;
        this.secondaryButton = saveButton;
        this.tertiaryView = renameInput;
        this.deleteIcon = deleteIcon;
        this.innerLayout = innerLayout;
        this.inputLayout = renameLayout;
        this.labelView = renameLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
