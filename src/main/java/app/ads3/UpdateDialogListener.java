/*
 * Dialog button handler for the update prompt, with behaviour set by which constructor is used.
 * The (Context, boolean) form sets type 0, which opens Slave.UPDATES_appurl in a browser and then
 * cancels the dialog. The (boolean, Context) form sets type 1, which only cancels the dialog. In
 * both, finishActivity also finishes the context, which must then be an Activity.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import engine.app.server.v2.Slave;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final boolean finishActivity;
    public final int type;

    public UpdateDialogListener(Context context, boolean finishActivity) {
        this.type = 0;
        this.context = context;
        this.finishActivity = finishActivity;
    }

    public UpdateDialogListener(boolean finishAct, Context config) {
        this.type = 1;
        this.finishActivity = finishAct;
        this.context = config;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (type) {
            case 0:
                Intent browser = new Intent(Intent.ACTION_VIEW);
                browser.setData(Uri.parse(Slave.UPDATES_appurl));
                // startActivity runs before cancel, so if it throws, the dialog stays open and
                // nothing is finished.
                context.startActivity(browser);
                dialog.cancel();
                if (finishActivity) {
                    ((Activity) context).finish();
                    break;
                }
                break;
            case 1:
                dialog.cancel();
                if (finishActivity) {
                    ((Activity) context).finish();
                }
        }

    }
}
