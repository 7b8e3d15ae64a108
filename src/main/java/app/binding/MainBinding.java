/*
 * Binds the main drawer screen by mapping fifteen views by index and building bindings for the
 * included menu and toolbar. It hands the drawer, both included bindings and four rows to
 * DrawerBinding. bindMenu() and bindToolbar() look up each required child and throw a
 * NullPointerException naming the first id not found. The constructor then marks the binding dirty
 * and requests a rebind, and executeBindings() only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import databinding.DataBinding;
import views.ViewFinder;
import viewbinding.ToolbarSideButtonBinding;

public final class MainBinding extends DrawerBinding {
    public static final SparseIntArray idIndexes;
    public long dirtyFlags = -1;
    static {
        // The ids take slots 3 to 14, and slots 0 to 2 hold the drawer root and two containers
        // without ids, so mapBindings is asked for 15 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        idIndexes.put(R.id.layout_content, 4);
        idIndexes.put(R.id.imgBanner, 5);
        idIndexes.put(R.id.ll_record, 6);
        idIndexes.put(R.id.imgIcon, 7);
        idIndexes.put(R.id.ll_open_file, 8);
        idIndexes.put(R.id.imgIcon2, 9);
        idIndexes.put(R.id.ll_text_audio, 10);
        idIndexes.put(R.id.imgIcon3, 11);
        idIndexes.put(R.id.ll_my_voice, 12);
        idIndexes.put(R.id.imgIcon1, 13);
        idIndexes.put(R.id.adViewBanner, 14);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public MainBinding(View view) {
        this(view, DataBinding.mapBindings(view, 15, idIndexes));
    }

    // Receives the views of the layout mapped by index.
    private MainBinding(View view, Object[] bindings) {
        // Slots are assigned by position: slot 4 (layout_content) is bound as the drawer menu and
        // slot 3 (toolbar) as the header. langRow gets slot 12 (ll_my_voice), policyRow slot 8
        // (ll_open_file), rateRow slot 6 (ll_record) and shareRow slot 10 (ll_text_audio). The
        // helpers run as arguments, so a missing child throws before the super constructor runs.
        super(view, (DrawerLayout) bindings[0], bindMenu(bindings[4]), (RelativeLayout) bindings[12], (RelativeLayout) bindings[8], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], bindToolbar(bindings[3]));
        // The remaining views are only type-checked here.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[14];
        DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
        ImageView imageView = (ImageView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        LinearLayout linearLayout2 = (LinearLayout) bindings[13];
        LinearLayout linearLayout3 = (LinearLayout) bindings[9];
        LinearLayout linearLayout4 = (LinearLayout) bindings[11];
        // Only the drawer root gets the layout tag string; slots 1 and 2 have their plain tags
        // cleared.
        drawerLayout.setTag("layout/activity_main_0");
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the included drawer menu; every one of its views is required.
    private static AdMobActivityNativeListener bindMenu(Object object) {
        // A null slot gives a null menu binding instead of an exception.
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // missingId is set to each id just before its lookup, so a failed lookup that breaks out
        // of the block still names that id. For example, with arrow1 to arrow4 present and imgLang
        // absent, the exception names imgLang.
        int missingId = R.id.arrow1;
        // The block is left only by a break or by the return inside it, so the code after it runs
        // only when a view is missing.
        missing:
        {
            // Seventeen ids are checked in this order, but only the four rows and the cancel text
            // are kept. Each cast runs before the null test, so a view of the wrong type throws
            // ClassCastException instead of the missing-view error.
            if ((ImageView) ViewFinder.find(R.id.arrow1, root) == null) {
                break missing;
            }
            missingId = R.id.arrow2;
            if ((ImageView) ViewFinder.find(R.id.arrow2, root) == null) {
                break missing;
            }
            missingId = R.id.arrow3;
            if ((ImageView) ViewFinder.find(R.id.arrow3, root) == null) {
                break missing;
            }
            missingId = R.id.arrow4;
            if ((ImageView) ViewFinder.find(R.id.arrow4, root) == null) {
                break missing;
            }
            missingId = R.id.imgLang;
            if ((ImageView) ViewFinder.find(R.id.imgLang, root) == null) {
                break missing;
            }
            missingId = R.id.imgLogo;
            if ((ImageView) ViewFinder.find(R.id.imgLogo, root) == null) {
                break missing;
            }
            missingId = R.id.imgPolicy;
            if ((ImageView) ViewFinder.find(R.id.imgPolicy, root) == null) {
                break missing;
            }
            missingId = R.id.imgRate;
            if ((ImageView) ViewFinder.find(R.id.imgRate, root) == null) {
                break missing;
            }
            missingId = R.id.imgShare;
            if ((ImageView) ViewFinder.find(R.id.imgShare, root) == null) {
                break missing;
            }
            missingId = R.id.linearLayout3;
            if ((LinearLayout) ViewFinder.find(R.id.linearLayout3, root) == null) {
                break missing;
            }
            missingId = R.id.ll_language;
            RelativeLayout languageRow = (RelativeLayout) ViewFinder.find(R.id.ll_language, root);
            if (languageRow == null) {
                break missing;
            }
            missingId = R.id.ll_policy;
            RelativeLayout policyRow = (RelativeLayout) ViewFinder.find(R.id.ll_policy, root);
            if (policyRow == null) {
                break missing;
            }
            missingId = R.id.ll_rate_us;
            RelativeLayout rateRow = (RelativeLayout) ViewFinder.find(R.id.ll_rate_us, root);
            if (rateRow == null) {
                break missing;
            }
            missingId = R.id.ll_share;
            RelativeLayout shareRow = (RelativeLayout) ViewFinder.find(R.id.ll_share, root);
            if (shareRow == null) {
                break missing;
            }
            missingId = R.id.rlyHeader;
            if ((RelativeLayout) ViewFinder.find(R.id.rlyHeader, root) == null) {
                break missing;
            }
            missingId = R.id.txt1;
            if ((TextView) ViewFinder.find(R.id.txt1, root) == null) {
                break missing;
            }
            missingId = R.id.txtCancel;
            TextView cancelText = (TextView) ViewFinder.find(R.id.txtCancel, root);
            if (cancelText == null) {
                break missing;
            }
            // The root itself is cast to RelativeLayout and becomes the menu binding's root.
            return new AdMobActivityNativeListener((RelativeLayout) root, languageRow, policyRow, rateRow, shareRow, cancelText);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included toolbar; its menu icon and title are required.
    private static ToolbarSideButtonBinding bindToolbar(Object object) {
        // As in bindMenu(), a null slot yields null.
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // Checks iv_menu first, then tv_title; missingId tracks the current lookup, so the message
        // names the first one absent.
        int missingId = R.id.iv_menu;
        ImageView menuIcon = (ImageView) ViewFinder.find(R.id.iv_menu, root);
        if (menuIcon != null) {
            missingId = R.id.tv_title;
            TextView titleText = (TextView) ViewFinder.find(R.id.tv_title, root);
            if (titleText != null) {
                return new ToolbarSideButtonBinding((RelativeLayout) root, menuIcon, titleText, 2);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
