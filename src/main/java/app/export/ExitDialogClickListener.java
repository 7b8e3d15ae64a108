/*
 * Click handler for a bottom-sheet dialog. Variants 0, 1 and 2 open billing through AdsHandler
 * with an empty string and then dismiss the dialog. Any other variant only dismisses it, first
 * logging a RATE_US_DISMISS_BTN event when the context is an ExitAdsActivity. Context and dialog
 * are fixed at construction.
 */
package app.export;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import engine.app.adshandler.AdsHandler;
import engine.app.exitapp.ExitAdsActivity;

import kotlin.jvm.internal.Intrinsics;
import util.Preconditions2;

public final class ExitDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                // The instance is fetched and its result discarded; openBilling itself is called
                // statically.
                AdsHandler.getInstance().getClass();
                AdsHandler.openBilling(context, "");
                // Dismiss runs only after openBilling returns, so the sheet stays open if
                // openBilling throws.
                dialog.dismiss();
                return;
            case 1:
                Context context2 = this.context;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(dialog2, "$bottomSheetDialog");
                AdsHandler.getInstance().getClass();
                AdsHandler.openBilling(context2, "");
                dialog2.dismiss();
                return;
            case 2:
                Context context3 = this.context;
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Intrinsics.checkNotNullParameter(dialog3, "$bottomSheetDialog");
                AdsHandler.getInstance().getClass();
                AdsHandler.openBilling(context3, "");
                dialog3.dismiss();
                return;
            default:
                Context context4 = this.context;
                Dialog dialog4 = this.dialog;
                // This branch does no null checks; instanceof is false for a null context, so
                // nothing is logged in that case.
                if (context4 instanceof ExitAdsActivity) {
                    Preconditions2.logEvent(context4, "RATE_US_DISMISS_BTN");
                }
                dialog4.dismiss();
                return;
        }
    }

    public final int variant;

    public ExitDialogClickListener(Context context, Dialog bottomSheetDialog, int i) {
        this.variant = i;
        this.context = context;
        this.dialog = bottomSheetDialog;
    }

    public final Context context;

    public final Dialog dialog;
}
