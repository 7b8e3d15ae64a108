package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.DataBinderMapperImpl;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.util.List;

import app.audio.list.AudioItemViewHolder;
import app.listeners2.TtsSynthesisAction;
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
        BaseViewHolder holder = createViewHolder(binding);
        // A row tap: a voice row (types 0, 2) goes to onItemClick with its voice; an effect row or
        // tab (types 1, 3) goes through the list's click step (TtsSynthesisAction, holder and list).
        if (holder instanceof AudioItemViewHolder) {
            AudioItemViewHolder row = (AudioItemViewHolder) holder;
            row.itemView.setOnClickListener(v -> {
                if (row.type == 0 || row.type == 2) {
                    row.onItemClick((AudioModel) items.get(row.getAdapterPosition()));
                } else {
                    new TtsSynthesisAction(row, row.type, null, this).invoke(null);
                }
            });
        }
        return holder;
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
