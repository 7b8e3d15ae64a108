package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.DataBinderMapperImpl;

import java.util.List;

import databinding.DataBinding;

/**
 * A list whose rows are data-bound layouts: each row inflates getLayoutId(), gets its binding
 * from the voice changer's binder mapper and is shown by the holder createViewHolder makes.
 */
public abstract class AudioListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final List items;

    public AudioListAdapter(List items) {
        this.items = items;
    }

    public abstract BaseViewHolder createViewHolder(DataBinding binding);

    public abstract int getLayoutId();

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        DataBinding binding = new DataBinderMapperImpl().getDataBinder(view, getLayoutId());
        if (binding == null) {
            throw new IllegalStateException("No binding for layout " + parent.getResources().getResourceName(getLayoutId()));
        }
        return createViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
