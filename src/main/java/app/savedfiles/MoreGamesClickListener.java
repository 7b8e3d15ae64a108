/*
 * Click handler for one banner row. Both kinds pass the stored banner to the Function1 that the
 * more-games LanguageAdapter keeps in selectedPosition. The callback, not this class, decides what
 * a click does.
 */
package app.savedfiles;

import kotlin.jvm.functions.Function1;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import engine.app.server.v2.CrossPromotionalBannerResponse;


public final class MoreGamesClickListener implements View.OnClickListener {
    /**
     * Chosen by LanguageAdapter when binding, and fixed for the life of the listener.
     */
    public final int kind;     // 0 -> item view,  1 -> try-now button
    public final LanguageAdapter adapter;
    public final CrossPromotionalBannerResponse response;
    public MoreGamesClickListener(LanguageAdapter languageAdapter, CrossPromotionalBannerResponse crossPromotionalBannerResponse, int kind2) {
        this.adapter = languageAdapter;
        this.response = crossPromotionalBannerResponse;
        this.kind = kind2;
    }

    @Override
    public final void onClick(View view) {
        int kind2 = this.kind;
        CrossPromotionalBannerResponse moreGames = this.response;
        LanguageAdapter adapter = this.adapter;
        switch (kind2) {
            case 0:
                // selectedPosition must hold the Function1 given to the three-argument
                // LanguageAdapter constructor. In languages mode it holds an Integer, and this
                // cast throws.
                Function1 callback = (Function1) (Function1) adapter.selectedPosition;
                callback.invoke(moreGames);
                return;

            // Every kind other than 0 lands here. It adds non-null checks on the adapter and
            // banner before making the same callback.
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(moreGames, "$moreGames");
                Function1 callback1 = (Function1) (Function1) adapter.selectedPosition;
                callback1.invoke(moreGames);
        }
    }
}
