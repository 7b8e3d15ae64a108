/*
 * Holds one language row and moves the adapter's single selection when its clickable
 * RelativeLayout is tapped. A click clears the old item's flag, sets the new one, and asks the
 * adapter to redraw both rows. It then reports the new choice to the host, if one is set.
 * onBindViewHolder reads these flags and selectedPosition to draw the toggles.
 */
package app.savedfiles;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.items.LanguageItem;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import viewbinding.ImageTextBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageTextBinding binding;

    public final LanguageAdapter adapter;

    /**
     * The first adapter is the one stored and used. The third argument is only checked for null.
     */
    public LanguageViewHolder(LanguageAdapter languageAdapter, ImageTextBinding imageTextBinding, LanguageAdapter adapter2) {
        super((LinearLayout) imageTextBinding.rootLayout);
        Intrinsics.checkNotNullParameter(adapter2, "languageAdapter");
        this.adapter = languageAdapter;
        this.binding = imageTextBinding;
        ((RelativeLayout) imageTextBinding.iconView).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int i = getAdapterPosition();
        LanguageAdapter adapter2 = this.adapter;
        Integer num = (Integer) adapter2.selectedPosition;
        // Tapping the row that is already selected does nothing.
        if (num == null || i != num.intValue()) {
            Integer num2 = (Integer) adapter2.selectedPosition;
            // The new index is stored before the rows are redrawn, so the rebinds see the new
            // selection. For example, with row 2 selected and row 5 tapped: item 2 is cleared and
            // redrawn, item 5 is set and redrawn, and the host receives item 5 with index 5.
            adapter2.selectedPosition = i;
            List list = adapter2.items;
            // A null previous selection skips the clearing step.
            if (num2 != null) {
                LanguageItem languageModel = (LanguageItem) list.get(num2);
                languageModel.selected = false;
                adapter2.notifyItemChanged(num2.intValue());
            }
            LanguageItem languageModel2 = (LanguageItem) list.get(i);
            languageModel2.selected = true;
            adapter2.notifyItemChanged(i);
            // When host is set it must be a LanguageHost, and it receives the newly chosen
            // item.
            Object obj = adapter2.host;
            if (obj != null) {
                LanguageItem languageModel3 = (LanguageItem) list.get(i);
                Intrinsics.checkNotNullParameter(languageModel3, "item");
                ((LanguageHost) obj).selectedLanguage(languageModel3, i);
            }
        }
    }
}
