/*
 * Groups the views of the language screen so code reaches the toolbar, the list and the
 * surrounding containers by field. The constructor only stores the references it is given.
 */
package com.application.appsrc.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_language (LanguageActivity). */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat addHolder;
    public final ConstraintLayout container;
    public final View divider;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat selectLanguage;
    public final MaterialToolbar toolbar;

    /**
     * Argument order matters because several parameters share a type. Swapping addHolder and
     * selectLanguage, or root and container, still compiles but binds the wrong views.
     */
    public MainBinding(ConstraintLayout root, LinearLayoutCompat addHolder, ConstraintLayout container, View divider,
                       RecyclerView recyclerView, LinearLayoutCompat selectLanguage, MaterialToolbar toolbar) {
        this.root = root;
        this.addHolder = addHolder;
        this.container = container;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.selectLanguage = selectLanguage;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
