/*
 * Holds one language choice for a selectable list: a display name, a code string and a mutable
 * selected flag, with equality over all three fields. Because selected takes part in equals and
 * hashCode, toggling it changes both results, so an item stored in a hash set or map before a
 * toggle is looked up under a different hash after it.
 */
package app.items;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
    public final String languageName;
    public final String languageText;
    public boolean selected;

    public LanguageItem(String languageName, String languageCode) {

        this.languageName = languageName;
        this.languageText = languageCode;
        this.selected = false;

    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        return Intrinsics.areEqual(this.languageName, languageItem.languageName) && Intrinsics.areEqual(this.languageText, languageItem.languageText) && this.selected == languageItem.selected;
    }

    @Override
    public final int hashCode() {
        // languageName.hashCode() is called directly, so a null name throws here even though
        // equals accepts a null name.
        return Boolean.hashCode(this.selected) + HashUtils.hashString(this.languageText, this.languageName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LanguageItem(languageName=" + this.languageName + ", languageText=" + this.languageText + ", isSelected=" + this.selected + ")";
    }
}
