/*
 * Dispatches clicks on ChooseTypeActivity's controls by the type passed to the constructor. Clicks
 * can go back, collapse or expand the video and voice sections, open the text-to-speech or
 * recording screen followed by a full-screen ad, or launch an external picker for an audio file, a
 * video or a camera recording. Picker results come back through the host's firstPickLauncher and
 * secondPickLauncher.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.RecordActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;

import engine.app.adshandler.AdsHandler;
import engine.app.openads.AppOpenAdsHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseTypeClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 and 2 are the section toggles, 3 and 4 navigate, 5 picks audio, 6 picks a
     * video, and any other value starts a camera capture.
     */
    public final int type;
    public final ChooseTypeActivity activity;

    public ChooseTypeClickListener(ChooseTypeActivity chooseTypeActivity, int i) {
        this.type = i;
        this.activity = chooseTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ChooseTypeActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The collapsed flag is flipped before the arrow update, so the section shows the
                // state after the click.
                activity.videoCollapsed = !activity.videoCollapsed;
                activity.updateVideoArrow();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.voiceCollapsed = !activity.voiceCollapsed;
                activity.updateVoiceArrow();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) TextToSpeechActivity.class));
                // The ad is requested after startActivity, using the GA_CHOOSE_TYPE_FRAGMENT
                // placement name.
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_CHOOSE_TYPE_FRAGMENT", false);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) RecordActivity.class);
                // effectPosition is forwarded so the recording screen receives the effect chosen
                // on this screen.
                intent.putExtra("effectPosition", activity.effectPosition);
                activity.startActivity(intent);
                AdsHandler.getInstance().showNavigationFullAd(activity, "GA_CHOOSE_TYPE_FRAGMENT", false);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The static flag is cleared before each external launch in cases 5, 6 and the
                // default; nothing in this listener sets it back.
                AppOpenAdsHandler.enabled = false;
                Intent intent2 = new Intent();
                intent2.setType("audio/*");
                intent2.setAction("android.intent.action.OPEN_DOCUMENT");
                activity.secondPickLauncher.launch(intent2);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppOpenAdsHandler.enabled = false;
                AppOpenAdsHandler.enabled = false;
                Intent intent3 = new Intent();
                intent3.setType("video/*");
                intent3.setAction("android.intent.action.GET_CONTENT");
                activity.firstPickLauncher.launch(intent3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppOpenAdsHandler.enabled = false;
                AppOpenAdsHandler.enabled = false;
                // VIDEO_CAPTURE asks a camera app to record a new video.
                activity.firstPickLauncher.launch(new Intent("android.media.action.VIDEO_CAPTURE"));
                return;
            }
        }
    }
}
