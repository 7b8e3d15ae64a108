package app.ui.itemlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h6.LayoutBinding;

import wd.Preconditions2;

import zh.ItemBinder;

/**
 * Holds a row's binding and its binder; the binder may be null, and ItemAdapter then skips
 * binding.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
  public final LayoutBinding binding;
  public final ItemBinder binder;

  public ItemViewHolder(final LayoutBinding binding, final ItemBinder binder) {
    super(rootView(binding));
    this.binding = binding;
    this.binder = binder;
  }

  // Resolves the root view before the super constructor runs; the root must not be null.
  private static View rootView(final LayoutBinding binding) {
    final View root = binding != null ? binding.getRoot() : null;
    Preconditions2.checkNotNull(root);
    return root;
  }
}
