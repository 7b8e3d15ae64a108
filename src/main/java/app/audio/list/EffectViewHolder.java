/*
 * Holds one effect row built from an ImageTextBinding. A tap on the row root is forwarded to the
 * adapter's callback with the item at this holder's adapter position.
 */
package app.audio.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ImageTextBinding;

import kotlin.jvm.functions.Function1;

public final class EffectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageTextBinding binding;
    public final ExitAppAdapter adapter;

    public EffectViewHolder(ImageTextBinding imageTextBinding, ExitAppAdapter exitAppAdapter) {
        super(imageTextBinding.getRootLayout());
        this.binding = imageTextBinding;
        this.adapter = exitAppAdapter;
        imageTextBinding.getRootLayout().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The click counts only when the clicked view has the root's ID; a null view leaves num
        // null and nothing is invoked.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        int id = this.binding.getRootLayout().getId();
        if (num != null && num.intValue() == id) {
            ((Function1) this.adapter.callback).invoke(this.adapter.items.get(getAdapterPosition()));
        }
    }
}
