/*
 * Click handler for VoiceChangerActivity whose int type picks the action. Type 0 acts as back, and
 * 1 and 2 call openWithType with "type_audio" or "type_video". Type 3 opens ChangeEffectActivity
 * on a file in the cache directory, and any other value opens VoiceChangerTutorialActivity. Type 3
 * and the default branch also request a navigation full ad under "VOICE_CHANGER_ACTIVITY" right
 * after starting the next activity.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;
import com.norlenix.voiceavatar.changer.tutorial.activity.VoiceChangerTutorialActivity;
import engine.app.adshandler.AdsHandler;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class VoiceChangerClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3, negatives included, falls to the tutorial branch.
     */
    public final int type;
    public final VoiceChangerActivity activity;

    public VoiceChangerClickListener(VoiceChangerActivity voiceChangerActivity, int i) {
        this.type = i;
        this.activity = voiceChangerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VoiceChangerActivity voiceChangerActivity = this.activity;
        switch (i) {
            case 0:
                // Each branch checks activity first, so a null activity throws before any call.
                Intrinsics.checkNotNullParameter(voiceChangerActivity, "this$0");
                voiceChangerActivity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(voiceChangerActivity, "this$0");
                voiceChangerActivity.openWithType("type_audio");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(voiceChangerActivity, "this$0");
                voiceChangerActivity.openWithType("type_video");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(voiceChangerActivity, "this$0");
                // The file in the cache dir is neither created nor checked here (VoiceChangerActivity
                // puts the shipped sample there). ChangeEffectActivity gets the path either way.
                String absolutePath = new File(voiceChangerActivity.getCacheDir(), "tem_music_file.mp3").getAbsolutePath();
                Intent intent = new Intent(voiceChangerActivity, ChangeEffectActivity.class);
                // These extras are the only data ChangeEffectActivity receives from here; a key it
                // reads that is not set here yields null or the getter's default.
                intent.putExtra("key_path_voice", absolutePath);
                intent.putExtra("isFromTrending", true);
                intent.putExtra("effectPosition", 0);
                voiceChangerActivity.startActivity(intent);
                // This activity is not finished, so back from the next screen returns to it.
                AdsHandler.getInstance().showNavigationFullAd(voiceChangerActivity, "VOICE_CHANGER_ACTIVITY", false);
                return;
            default:
                Intrinsics.checkNotNullParameter(voiceChangerActivity, "this$0");
                voiceChangerActivity.startActivity(new Intent(voiceChangerActivity, VoiceChangerTutorialActivity.class));
                AdsHandler.getInstance().showNavigationFullAd(voiceChangerActivity, "VOICE_CHANGER_ACTIVITY", false);
                return;
        }
    }
}
