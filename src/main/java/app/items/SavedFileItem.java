/*
 * Describes one row of a saved-file list: thumbnail, title, duration, label, file URI, selection
 * flag, module type, modification time and a view type. The main constructor takes a bit mask in
 * the Kotlin default-argument style, and the two shorter constructors reach it with fixed masks;
 * that mask is the only thing that sets viewType. equals, hashCode and toString cover all nine
 * fields. Since fileUri, selected and title are mutable, changing them after the item is stored in
 * a hashed collection changes its hash.
 */
package app.items;

import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.recording.helper.ModuleType;

import hashing.HashUtils;

import logging.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SavedFileItem {
    public final String duration;
    public Uri fileUri;
    public final Bitmap image;
    public final String label;
    public final long lastModification;
    public final ModuleType moduleType;
    public boolean selected;
    public String title;
    public final int viewType;

    public SavedFileItem(Bitmap image, String title, String duration, String label, Uri fileUri, boolean selected, ModuleType moduleType, long lastModification, int defaultsMask) {
        // each set bit in defaultsMask replaces the matching argument with its default
        image = (defaultsMask & 1) != 0 ? null : image;
        title = (defaultsMask & 2) != 0 ? null : title;
        duration = (defaultsMask & 4) != 0 ? null : duration;
        label = (defaultsMask & 8) != 0 ? null : label;
        fileUri = (defaultsMask & 16) != 0 ? null : fileUri;
        selected = (defaultsMask & 32) != 0 ? false : selected;
        moduleType = (defaultsMask & 64) != 0 ? null : moduleType;
        lastModification = (defaultsMask & 128) != 0 ? 0L : lastModification;
        // viewType is not an argument: it is 1 only when bit 256 is set and 0 otherwise. Example:
        // mask 257 clears image and yields viewType 1, while mask 0 keeps every argument and
        // yields 0.
        int viewType = (defaultsMask & 256) != 0 ? 1 : 0;
        this.image = image;
        this.title = title;
        this.duration = duration;
        this.label = label;
        this.fileUri = fileUri;
        this.selected = selected;
        this.moduleType = moduleType;
        this.lastModification = lastModification;
        this.viewType = viewType;
    }

    /** Every field given; a file row (viewType 1, like RecordingHelper's rows), under the argument names the Kotlin callers use. */
    public SavedFileItem(Bitmap thumbnail, String name, String duration, String type, Uri uri, boolean isSelected, ModuleType moduleType, long timestamp) {
        // 256 has none of the low eight bits set, so every argument is kept and only viewType
        // becomes 1.
        this(thumbnail, name, duration, type, uri, isSelected, moduleType, timestamp, 256);
    }

    /** Only the file and its selected flag; every other field keeps its default. */
    public SavedFileItem(Uri fileUri, boolean selected) {
        // Mask 0 leaves viewType at 0, unlike the full constructor, so an item built here never
        // equals one built there.
        this(null, null, null, null, fileUri, selected, null, 0L, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedFileItem)) return false;
        SavedFileItem that = (SavedFileItem) other;
        // moduleType is compared by identity; the other reference fields go through null-tolerant
        // equality.
        return Intrinsics.areEqual(this.image, that.image) &&
                Intrinsics.areEqual(this.title, that.title) &&
                Intrinsics.areEqual(this.duration, that.duration) &&
                Intrinsics.areEqual(this.label, that.label) &&
                Intrinsics.areEqual(this.fileUri, that.fileUri) &&
                this.selected == that.selected &&
                this.moduleType == that.moduleType &&
                this.lastModification == that.lastModification &&
                this.viewType == that.viewType;
    }

    /**
     * Folds the fields in declaration order into a running value multiplied by 31 at each step,
     * with null fields adding 0. lastModification is mixed in through HashUtils.hashLong, and
     * viewType is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int uriHash;
        int moduleTypeHash;
        Bitmap bitmap = this.image;
        int imageHash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        String titleText = this.title;
        int titleHash = (imageHash + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String durationText = this.duration;
        int durationHash = (titleHash + (durationText == null ? 0 : durationText.hashCode())) * 31;
        String labelText = this.label;
        int labelHash = (durationHash + (labelText == null ? 0 : labelText.hashCode())) * 31;
        Uri uri = this.fileUri;
        if (uri == null) {
            uriHash = 0;
        } else {
            uriHash = uri.hashCode();
        }
        int fileUriHash = (labelHash + uriHash) * 31;
        // The Boolean hash of selected is added before the multiply, the same pattern the nullable
        // fields follow.
        int selectedHash = (Boolean.hashCode(this.selected) + fileUriHash) * 31;
        ModuleType moduleType = this.moduleType;
        if (moduleType == null) {
            moduleTypeHash = 0;
        } else {
            moduleTypeHash = moduleType.hashCode();
        }
        int lastModificationHash = HashUtils.hashLong(this.lastModification, (selectedHash + moduleTypeHash) * 31, 31);
        return Integer.hashCode(this.viewType) + lastModificationHash;
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.image;
        String titleText = this.title;
        String durationText = this.duration;
        String labelText = this.label;
        Uri uri = this.fileUri;
        boolean isSelected = this.selected;
        ModuleType type = this.moduleType;
        long modified = this.lastModification;
        int itemViewType = this.viewType;
        StringBuilder sb = new StringBuilder("SavedFileItem(image=");
        sb.append(bitmap);
        sb.append(", title=");
        sb.append(titleText);
        sb.append(", duration=");
        sb.append(durationText);
        sb.append(", label=");
        sb.append(labelText);
        sb.append(", fileUri=");
        sb.append(uri);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", moduleType=");
        sb.append(type);
        sb.append(", lastModification=");
        sb.append(modified);
        sb.append(", viewType=");
        // The builder, the view type and the closing parenthesis are passed to
        // DebugLogger.buildString, and its result is the returned text.
        return DebugLogger.buildString(sb, itemViewType, ")");
    }
}
