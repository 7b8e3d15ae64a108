/*
 * Holds one option row and turns a tap on the whole row into a call to the adapter's onItemClick.
 * The call carries the row's absolute adapter position. The listener is set on the root layout at
 * construction, so every bound row is clickable.
 */
package app.savedfiles;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ToolbarSideButtonBinding;

public final class RecordingConfigViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RecordingConfigAdapter adapter;
    public final ToolbarSideButtonBinding binding;

    public RecordingConfigViewHolder(ToolbarSideButtonBinding toolbarSideButtonBinding, RecordingConfigAdapter recodingConfigAdapter) {
        super((FrameLayout) toolbarSideButtonBinding.rootLayout);
        Intrinsics.checkNotNullParameter(recodingConfigAdapter, "recodingConfigAdapter");
        this.binding = toolbarSideButtonBinding;
        this.adapter = recodingConfigAdapter;
        ((FrameLayout) toolbarSideButtonBinding.rootLayout).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        // A null view yields a null id, and no callback is made.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Only a click whose view id matches the root layout's id is reported, and the position is
        // boxed as an Integer for the Function1.
        if (num != null && num.intValue() == ((FrameLayout) this.binding.rootLayout).getId()) {
            this.adapter.onItemClick.invoke(Integer.valueOf(getAbsoluteAdapterPosition()));
        }
    }
}
