/*
 * Handles one option in an audio item's bottom sheet. Actions 0, 1 and 2 invoke the first, second
 * and third callback of the holder's adapter, and any other action invokes the fourth. That
 * adapter must be an AudioMenuHost, or the cast throws.
 */
package app.audio.list;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

// bottom sheet dialog click listeners, with type select
public final class SheetOptionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final AudioModel model;
    public final AudioItemViewHolder owner;
    public final int action;

    public SheetOptionClickListener(AudioItemViewHolder audioItemViewHolder, AudioModel audioModel, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.owner = audioItemViewHolder;
        this.model = audioModel;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch passes the stored model to its callback before dismissing, so the callback
        // runs while the sheet is still showing.
        switch (this.action) {
            case 0:
                ((AudioMenuHost) this.owner.adapter).firstActionCallback.invoke(this.model);
                this.dialog.dismiss();
                break;
            case 1:
                ((AudioMenuHost) this.owner.adapter).secondActionCallback.invoke(this.model);
                this.dialog.dismiss();
                break;
            case 2:
                ((AudioMenuHost) this.owner.adapter).thirdActionCallback.invoke(this.model);
                this.dialog.dismiss();
                break;
            default:
                ((AudioMenuHost) this.owner.adapter).fourthActionCallback.invoke(this.model);
                this.dialog.dismiss();
                break;
        }
    }
}
