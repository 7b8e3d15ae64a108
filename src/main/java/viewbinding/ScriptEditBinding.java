/*
 * Inflates the saved-file options sheet and binds its edit, rename, share, delete and info texts
 * and its Cancel button. inflate builds the view tree and hands it to bind, which finds each
 * required view under the root. bind throws a NullPointerException naming the first view that is
 * missing, and it can also wrap a tree inflated elsewhere.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the options sheet of one saved file (SavedFileItemBottomSheet).
 */
public final class ScriptEditBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView rlEditVideo;
    public final TextView rlRename;
    public final TextView rlShare;
    public final TextView rlDelete;
    public final TextView fileInfo;
    public final Button btnCancel;

    public ScriptEditBinding(LinearLayout root, TextView rlEditVideo, TextView rlRename, TextView rlShare, TextView rlDelete, TextView fileInfo, Button btnCancel) {
        this.root = root;
        this.rlEditVideo = rlEditVideo;
        this.rlRename = rlRename;
        this.rlShare = rlShare;
        this.rlDelete = rlDelete;
        this.fileInfo = fileInfo;
        this.btnCancel = btnCancel;
    }

    /**
     * Passes parent only for layout params and attaches by hand, so the binding's root is the
     * sheet's layout and not parent. With attachToParent true, parent must be non-null.
     */
    public static ScriptEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.saved_file_options_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as a null parent with false: the root is never attached and gets no parent layout
     * params.
     */
    public static ScriptEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks the six views up in declaration order and stops at the first absent one. For example,
     * if rlRename and btnCancel are both missing, the message names rlRename. The root must be a
     * LinearLayout for the final cast.
     */
    public static ScriptEditBinding bind(View root) {
        int id;
        id = R.id.rlEditVideo;
        TextView rlEditVideo = (TextView) ViewFinder.findChildViewById(id, root);
        if (rlEditVideo == null) {
            throw missing(root, id);
        }
        id = R.id.rlRename;
        TextView rlRename = (TextView) ViewFinder.findChildViewById(id, root);
        if (rlRename == null) {
            throw missing(root, id);
        }
        id = R.id.rlShare;
        TextView rlShare = (TextView) ViewFinder.findChildViewById(id, root);
        if (rlShare == null) {
            throw missing(root, id);
        }
        id = R.id.rlDelete;
        TextView rlDelete = (TextView) ViewFinder.findChildViewById(id, root);
        if (rlDelete == null) {
            throw missing(root, id);
        }
        id = R.id.fileInfo;
        TextView fileInfo = (TextView) ViewFinder.findChildViewById(id, root);
        if (fileInfo == null) {
            throw missing(root, id);
        }
        id = R.id.btnCancel;
        Button btnCancel = (Button) ViewFinder.findChildViewById(id, root);
        if (btnCancel == null) {
            throw missing(root, id);
        }
        return new ScriptEditBinding((LinearLayout) root, rlEditVideo, rlRename, rlShare, rlDelete, fileInfo, btnCancel);
    }

    /**
     * Returns the exception so the call site reads throw missing(root, id). The message carries
     * the id's full resource name rather than its int value.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
