/*
 * Holds the three views of one language row: its root, the name label and the selection check box.
 * The constructor stores the references without checks.
 */
package com.application.appsrc.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of language_item_layout, one row of the language list. */
public final class LanguageItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView countyName;
    public final AppCompatCheckBox isLanguageSelected;

    public LanguageItemLayoutBinding(ConstraintLayout root, AppCompatTextView countyName, AppCompatCheckBox isLanguageSelected) {
        this.root = root;
        this.countyName = countyName;
        this.isLanguageSelected = isLanguageSelected;
    }

    @Override
    public View getRoot() {
        // Returns the root ConstraintLayout given to the constructor.
        return root;
    }
}
