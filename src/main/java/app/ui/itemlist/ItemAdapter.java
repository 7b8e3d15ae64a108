package app.ui.itemlist;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import h6.LayoutBinding;

import wd.Preconditions2;

import zh.BinaryCallback;
import zh.ItemBinder;

@SuppressWarnings("unchecked")
public final class ItemAdapter extends RecyclerView.Adapter implements Filterable {
  public ItemBinder itemBinder;
  public BinaryCallback viewCreator;
  public List items;

  @Override public int getItemViewType(final int position) {
    // Every row shares one view type, so onCreateViewHolder always receives 0.
    return 0;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Preconditions2.checkParameterNotNull(parent, "parent");
    // With no viewCreator the binding is null and ItemViewHolder's root check rejects it.
    final LayoutBinding binding = viewCreator == null ? null :
        (LayoutBinding) viewCreator.invoke(parent, viewType);

    return new ItemViewHolder(binding, itemBinder);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final ItemViewHolder itemHolder = (ItemViewHolder) holder;
    Preconditions2.checkParameterNotNull(itemHolder, "holder");
    if (items != null) {
      final Object item = items.get(position);
      // Null entries, or a holder without a binder, bind nothing.
      if (item != null && itemHolder.binder != null) {
        itemHolder.binder.bind(item, itemHolder.getAdapterPosition(), itemHolder.binding);
      }
    }
  }

  @Override public int getItemCount() {
    // A null list counts as empty.
    return items != null ? items.size() : 0;
  }

  @Override public Filter getFilter() {
    return null;
  }
}
