package app.ui.itemlist;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * Holds a row's binding and its binder; the binder may be null, and ItemAdapter then skips
 * binding.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
  public final ViewBinding binding;
  public final Function3 binder;

  public ItemViewHolder(final ViewBinding binding, final Function3 binder) {
    super(rootView(binding));
    this.binding = binding;
    this.binder = binder;
  }

  // Resolves the root view before the super constructor runs; the root must not be null.
  private static View rootView(final ViewBinding binding) {
    final View root = binding != null ? binding.getRoot() : null;
    Intrinsics.checkNotNull(root);
    return root;
  }
}
