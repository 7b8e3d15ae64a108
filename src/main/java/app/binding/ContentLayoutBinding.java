/*
 * Holds the views of three related layouts in one set of fields, and layoutVariant records which
 * constructor filled them (0, 1 or 2). Each constructor stores fifteen views by position, so a
 * field can hold a different widget in each variant. For example, contentView is a RecyclerView, a
 * button or an app bar, and searchField is a text view, an image view or an edit text. getRoot()
 * and getRootLayout() both return rootLayout whatever the variant.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ContentLayoutBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;
    public final LinearLayoutCompat listContainer;
    /**
     * Typed as View because it holds a ConstraintLayout in variants 0 and 1 but an AppCompatButton
     * in variant 2.
     */
    public final View header;
    /**
     * Holds a ConstraintLayout in variants 0 and 1 and an AppCompatImageView in variant 2.
     */
    public final View footer;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconClose;
    public final View searchField;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView footerText;
    // Which of the three layouts this binding was created for.
    public final int layoutVariant;
    /**
     * Holds a RecyclerView in variant 0, an AppCompatButton in variant 1 and an AppBarLayout in
     * variant 2.
     */
    public final View contentView;

    /**
     * Variant 0. Arguments are stored by position as assigned below, not by parameter name. The
     * Toolbar passed as subtitleText becomes toolbar and the RecyclerView footer becomes
     * contentView. The last four text views each move one field along, so labelText fills
     * subtitleText and searchLabel fills searchField.
     */
    public ContentLayoutBinding(ConstraintLayout root, LinearLayoutCompat listContainer, ConstraintLayout header, ConstraintLayout headerBadge, RecyclerView footer, ConstraintLayout variant, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatImageView iconClose, AppCompatTextView titleText, Toolbar subtitleText, AppCompatTextView labelText, AppCompatTextView footerText, AppCompatTextView bodyLabel, AppCompatTextView searchLabel) {
        this.layoutVariant = 0;
        this.rootLayout = root;
        this.listContainer = listContainer;
        this.bodyLayout = header;
        this.header = headerBadge;
        this.contentView = footer;
        this.footer = variant;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconClose = iconClose;
        this.titleText = titleText;
        this.toolbar = subtitleText;
        this.subtitleText = labelText;
        this.labelText = footerText;
        this.footerText = bodyLabel;
        this.searchField = searchLabel;
    }

    /**
     * Variant 1 is the only constructor whose parameter names match the fields they fill; here
     * searchField is an image view and contentView a button.
     */
    public ContentLayoutBinding(ConstraintLayout rootLayout, LinearLayoutCompat listContainer, AppCompatButton contentView, ConstraintLayout bodyLayout, ConstraintLayout header, ConstraintLayout footer, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatImageView iconClose, AppCompatImageView searchField, MaterialToolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView footerText) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.contentView = contentView;
        this.bodyLayout = bodyLayout;
        this.header = header;
        this.footer = footer;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconClose = iconClose;
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    /**
     * Variant 2 shifts the image views: contentView fills iconStart, footer fills iconEnd,
     * iconStart fills iconClose and iconEnd fills footer. The button bodyLayout becomes header and
     * the AppBarLayout becomes contentView.
     */
    public ContentLayoutBinding(ConstraintLayout rootLayout, AppCompatButton bodyLayout, ConstraintLayout header, AppCompatImageView contentView, AppCompatImageView footer, AppCompatImageView iconStart, AppCompatImageView iconEnd, LinearLayoutCompat listContainer, AppBarLayout contentScroll, AppCompatEditText searchField, MaterialToolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView footerText) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.header = bodyLayout;
        this.bodyLayout = header;
        this.iconStart = contentView;
        this.iconEnd = footer;
        this.iconClose = iconStart;
        this.footer = iconEnd;
        this.listContainer = listContainer;
        this.contentView = contentScroll;
        this.searchField = searchField;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        // Cases 1 and 2 fall through to default, so every variant returns rootLayout, the same
        // view getRootLayout() gives.
        switch (this.layoutVariant) {
            case 0:
            default:
                return this.rootLayout;
        }
    }
}
