/*
 * Moves from the recording screen to ChangeEffectActivity, passing the recorded file path and the
 * effect position given at construction, then finishes the recording screen so it leaves the back
 * stack.
 */
package app.listeners2;

import engine.app.adshandler.AdsHandler;
import android.content.Intent;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.RecordActivity;

import engine.app.server.v2.Slave;

public final class RecordNextClickListener implements View.OnClickListener {
    public final int position;
    public final RecordActivity activity;

    public RecordNextClickListener(RecordActivity recordActivity, int i) {
        this.activity = recordActivity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        defaultValue = RecordActivity.DEFAULT_VALUE;
        RecordActivity recordActivity = this.activity;
        // The player is released before leaving, since this activity is finished below.
        recordActivity.releasePlayer();
        recordActivity.startActivity(new Intent(recordActivity, (Class<?>) ChangeEffectActivity.class).putExtra("key_path_voice", recordActivity.filePath).putExtra("effectPosition", this.position));
        // A full-screen navigation ad is requested only when Slave.ETC_5 is exactly "1"; any other
        // value skips it.
        if (!Slave.ETC_5.isEmpty() && Slave.ETC_5.equals("1")) {
            AdsHandler.getInstance().showNavigationFullAd(recordActivity, "RECORDING_ACTIVITY", true);
        }
        recordActivity.finish();
    }
}
