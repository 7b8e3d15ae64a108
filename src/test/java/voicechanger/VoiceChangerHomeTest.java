package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.launchToHome;
import static testing.Screens.nextStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norlenix.voiceavatar.changer.MainApplication;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.LangActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.PermissionActivity;
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V1: recorder Home → More tools → voice changer card → voice changer home → audio / video → choose input. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerHomeTest {

    @Test
    public void moreToolsCardOpensVoiceChangerWhoseButtonsOpenChooseInput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Activity home = launchToHome(app);

        // Bottom navigation: More, then the voice changer card.
        home.findViewById(R.id.moreFragment).performClick();
        idle(2);
        View card = home.findViewById(R.id.voice_changer_card_view);
        assertNotNull("voice changer card on the More page", card);
        assertTrue(card.isShown());
        card.performClick();
        idle(2);
        Intent toVoiceChanger = nextStarted(app, VoiceChangerActivity.class);

        VoiceChangerActivity voiceHome =
                Robolectric.buildActivity(VoiceChangerActivity.class, toVoiceChanger).setup().get();
        voiceHome.findViewById(R.id.vc_audio).performClick();
        Intent audio = nextStarted(app, ChooseTypeActivity.class);
        assertEquals("AUDIO", audio.getStringExtra("voiceType"));
        ChooseTypeActivity chooseAudio = Robolectric.buildActivity(ChooseTypeActivity.class, audio).setup().get();
        // The voice inputs (text to speech, record, pick audio) show; the video ones are folded.
        assertTrue(chooseAudio.findViewById(R.id.record_audio).isShown());
        assertTrue(chooseAudio.findViewById(R.id.convert_text).isShown());
        assertEquals(View.GONE, chooseAudio.findViewById(R.id.cl_bottom_vdo).getVisibility());

        voiceHome.findViewById(R.id.vc_video).performClick();
        Intent video = nextStarted(app, ChooseTypeActivity.class);
        assertEquals("VIDEO", video.getStringExtra("voiceType"));
        ChooseTypeActivity chooseVideo = Robolectric.buildActivity(ChooseTypeActivity.class, video).setup().get();
        assertTrue(chooseVideo.findViewById(R.id.upload_from_gallery_vdo).isShown());
        assertEquals(View.GONE, chooseVideo.findViewById(R.id.cl_below).getVisibility());
    }

    /** V1 menu and V8 language: More tools → the voice changer's menu → my voices, language → next. */
    @Test
    public void menuOpensMyVoicesAndLanguageWhoseNextAsksForMissingPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceChangerActivity voiceHome = Robolectric.buildActivity(VoiceChangerActivity.class).setup().get();
        voiceHome.findViewById(R.id.vc_menu).performClick();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, nextStarted(app, MainActivity.class)).setup().get();
        menu.findViewById(R.id.ll_my_voice).performClick();
        nextStarted(app, CreationActivity.class);
        menu.findViewById(R.id.ll_language).performClick();
        idle(1);
        LangActivity language = Robolectric.buildActivity(LangActivity.class, nextStarted(app, LangActivity.class)).setup().get();
        language.findViewById(4).performClick(); // Français
        Button next = (Button) ((ViewGroup) language.findViewById(4).getParent().getParent()).getChildAt(1);

        // Without microphone and audio access, Next asks for them; with them, it returns to the menu.
        next.performClick();
        nextStarted(app, PermissionActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        next.performClick();
        nextStarted(app, MainActivity.class);
        assertEquals("fr", MainApplication.prefManager.preferences.getString("APP_LANGUAGE", null));
    }
}
