/*
 * Inflates the save-or-edit layout and binds its toolbar, main area, Edit and Save buttons and
 * saving row into final fields. inflate builds the view tree and hands it to bind, and bind alone
 * can wrap a tree inflated elsewhere. Each required view is looked up under the root. The first
 * one that is absent stops binding with a NullPointerException naming its resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the save-or-edit page (SaveEditFragment).
 */
public final class SaveEditBinding implements ViewBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final LinearLayout mainLinLayout;
    public final Button btnEdit;
    public final Button btnSave;
    public final LinearLayout llSaving;

    public SaveEditBinding(FrameLayout root, Toolbar toolbar, LinearLayout mainLinLayout, Button btnEdit, Button btnSave, LinearLayout llSaving) {
        this.root = root;
        this.toolbar = toolbar;
        this.mainLinLayout = mainLinLayout;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.llSaving = llSaving;
    }

    /**
     * Inflates against parent with attachToRoot false, so the root gets layout params for that
     * parent while inflate still returns the layout's own root. It then adds the root by hand when
     * asked, so attachToParent true needs a non-null parent.
     */
    public static SaveEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_save_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as a null parent with false: the root is never attached and gets no parent layout
     * params.
     */
    public static SaveEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks toolbar, mainLinLayout, btnEdit, btnSave and llSaving in that order and throws for
     * the first one missing. root must itself be a FrameLayout, or the final cast throws
     * ClassCastException.
     */
    public static SaveEditBinding bind(View root) {
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, root);
        if (toolbar == null) {
            throw missing(root, id);
        }
        id = R.id.mainLinLayout;
        LinearLayout mainLinLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
        if (mainLinLayout == null) {
            throw missing(root, id);
        }
        id = R.id.btnEdit;
        Button btnEdit = (Button) ViewFinder.findChildViewById(id, root);
        if (btnEdit == null) {
            throw missing(root, id);
        }
        id = R.id.btnSave;
        Button btnSave = (Button) ViewFinder.findChildViewById(id, root);
        if (btnSave == null) {
            throw missing(root, id);
        }
        id = R.id.llSaving;
        LinearLayout llSaving = (LinearLayout) ViewFinder.findChildViewById(id, root);
        if (llSaving == null) {
            throw missing(root, id);
        }
        return new SaveEditBinding((FrameLayout) root, toolbar, mainLinLayout, btnEdit, btnSave, llSaving);
    }

    /**
     * Returns rather than throws, so each check reads throw missing(root, id). getResourceName
     * turns the int id into its readable package:type/name form.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
