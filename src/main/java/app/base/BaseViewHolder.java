package app.base;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DataBinding;

/** A row of an AudioListAdapter: its binding, shown by bind. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final DataBinding binding;

    public BaseViewHolder(AudioListAdapter adapter, AudioListAdapter owner, DataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object item);
}
