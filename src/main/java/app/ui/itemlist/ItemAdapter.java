/*
 * Drives a RecyclerView from a generic list through two function fields. viewHolderCreator builds
 * a ViewBinding, which is wrapped with itemBinder in an ItemViewHolder, and each bind then passes
 * an item, its adapter position and that binding to the binder. All three fields are public and
 * mutable, so callers assign them before the list is shown, and replacing items needs a
 * RecyclerView notify call for rows to refresh.
 */
package app.ui.itemlist;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public final class ItemAdapter<T> extends RecyclerView.Adapter implements Filterable {
  public Function3<T, Integer, ViewBinding, Unit> itemBinder;
  public Function2<ViewGroup, Integer, ViewBinding> viewHolderCreator;
  public List<T> items;

  /**
   * A single view type, so every row shares one holder pool and viewHolderCreator is always given
   * 0.
   */
  @Override public int getItemViewType(final int position) {
    return 0;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // With no viewHolderCreator the binding is null and ItemViewHolder's root check rejects it.
    final ViewBinding binding = viewHolderCreator == null ? null :
        (ViewBinding) viewHolderCreator.invoke(parent, viewType);

    return new ItemViewHolder(binding, itemBinder);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final ItemViewHolder itemHolder = (ItemViewHolder) holder;
    Intrinsics.checkNotNullParameter(itemHolder, "holder");
    if (items != null) {
      final T item = items.get(position);
      // Null items, or a holder without a binder, are skipped, so a recycled view keeps showing
      // whatever it was last bound to.
      if (item != null && itemHolder.binder != null) {
        itemHolder.binder.invoke(item, itemHolder.getAdapterPosition(), itemHolder.binding);
      }
    }
  }

  @Override public int getItemCount() {
    // A null list counts as empty, so no bind is requested until items is set.
    return items != null ? items.size() : 0;
  }

  @Override public Filter getFilter() {
    return null;
  }
}
