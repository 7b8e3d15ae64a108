/*
 * A RecyclerView holder that keeps the SavedFileAdapter and view binding it was built with. The
 * binding's rootGroup becomes the item view and must be a LinearLayout, or the cast throws.
 */
package app.savedfiles;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording.adapter.SavedFileAdapter;

import viewbinding.ViewGroupBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final SavedFileAdapter adapter;
    public final ViewGroupBinding binding;

    public HeaderViewHolder(SavedFileAdapter savedFileAdapter, ViewGroupBinding viewGroupBinding) {
        super((LinearLayout) viewGroupBinding.rootGroup);
        this.adapter = savedFileAdapter;
        this.binding = viewGroupBinding;
    }
}
