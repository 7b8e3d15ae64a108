/*
 * Finishes the given ChangeEffectActivity when a broadcast with action "finish_activity" arrives;
 * other actions are ignored.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;

import app.recorder3.ScreenEventReceiver;

public final class FinishActivityReceiver extends ScreenEventReceiver {
  public final ChangeEffectActivity activity;

  public FinishActivityReceiver(ChangeEffectActivity act) {
    super(1);
    this.activity = act;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The intent must carry an action, or equals throws NullPointerException on the null result.
    if (intent.getAction().equals("finish_activity")) {
      activity.finish();
    }
  }
}
