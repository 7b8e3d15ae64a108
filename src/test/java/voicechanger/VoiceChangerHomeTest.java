/*
 * Robolectric tests that walk the voice changer's entry screens and menu. Robolectric records the
 * activities a click starts but does not launch them, so each test catches the started intent with
 * nextStarted and builds the next screen from it by hand. That way any extras a click sets, such
 * as voiceType, reach the next screen as they would in the app. Static state is shared with the
 * app: MainApplication.prefManager holds the chosen language, and ChangeEffectActivity.outputPath
 * is cleared before the trending render is awaited.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.findShownText;
import static testing.Screens.findText;
import static testing.Screens.idle;
import static testing.Screens.launchToHome;
import static testing.Screens.nextStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norlenix.voiceavatar.changer.MainApplication;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.LangActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.OpenFileActivity;
import com.norlenix.voiceavatar.changer.activity.PermissionActivity;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity;
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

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
        // The intent the card fired is reused below to build the voice changer home, so it starts
        // exactly as the card asked.
        Intent toVoiceChanger = nextStarted(app, VoiceChangerActivity.class);

        VoiceChangerActivity voiceHome =
                Robolectric.buildActivity(VoiceChangerActivity.class, toVoiceChanger).setup().get();
        voiceHome.findViewById(R.id.vc_audio).performClick();
        Intent audio = nextStarted(app, ChooseTypeActivity.class);
        // The voiceType extra picks which input group ChooseTypeActivity shows; "AUDIO" here,
        // "VIDEO" below.
        assertEquals("AUDIO", audio.getStringExtra("voiceType"));
        ChooseTypeActivity chooseAudio = Robolectric.buildActivity(ChooseTypeActivity.class, audio).setup().get();
        // The voice inputs (text to speech, record, pick audio) show; the video ones are folded.
        assertTrue(chooseAudio.findViewById(R.id.record_audio).isShown());
        assertTrue(chooseAudio.findViewById(R.id.convert_text).isShown());
        // GONE rather than merely hidden: the video group takes no space in audio mode.
        assertEquals(View.GONE, chooseAudio.findViewById(R.id.cl_bottom_vdo).getVisibility());

        voiceHome.findViewById(R.id.vc_video).performClick();
        Intent video = nextStarted(app, ChooseTypeActivity.class);
        assertEquals("VIDEO", video.getStringExtra("voiceType"));
        ChooseTypeActivity chooseVideo = Robolectric.buildActivity(ChooseTypeActivity.class, video).setup().get();
        assertTrue(chooseVideo.findViewById(R.id.upload_from_gallery_vdo).isShown());
        // The mirror case: in video mode the other group is GONE.
        assertEquals(View.GONE, chooseVideo.findViewById(R.id.cl_below).getVisibility());
    }

    /** V1 menu and V8 language: More tools → the voice changer's menu → my voices, language → next. */
    @Test
    public void menuOpensMyVoicesAndLanguageWhoseNextAsksForMissingPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Built without an intent, since this test needs only the home's menu button.
        VoiceChangerActivity voiceHome = Robolectric.buildActivity(VoiceChangerActivity.class).setup().get();
        voiceHome.findViewById(R.id.vc_menu).performClick();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, nextStarted(app, MainActivity.class)).setup().get();
        menu.findViewById(R.id.ll_my_voice).performClick();
        // Only the start of CreationActivity is checked; the screen is not built.
        nextStarted(app, CreationActivity.class);
        menu.findViewById(R.id.ll_language).performClick();
        idle(1);
        LangActivity language = Robolectric.buildActivity(LangActivity.class, nextStarted(app, LangActivity.class)).setup().get();
        language.findViewById(4).performClick(); // Français
        // Id 4 is a view id given at runtime, not an R.id; Next is found two parents up from that
        // row as child 1, so a change in the layout's nesting breaks this lookup.
        Button next = (Button) ((ViewGroup) language.findViewById(4).getParent().getParent()).getChildAt(1);

        // Without microphone and audio access, Next asks for them; with them, it returns to the menu.
        next.performClick();
        // Without both permissions the first Next starts PermissionActivity, not the menu.
        nextStarted(app, PermissionActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        next.performClick();
        // With both permissions granted, the same button now returns to MainActivity.
        nextStarted(app, MainActivity.class);
        // Choosing that row stored "fr" in the app-wide preferences under APP_LANGUAGE.
        assertEquals("fr", MainApplication.prefManager.preferences.getString("APP_LANGUAGE", null));
    }

    /** V1 menu: each tile and drawer row shows its word and opens its own action. */
    @Test
    public void menuTilesAndDrawerRowsShowTheirWordsAndOpenTheirOwnActions() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = menu.getWindow().getDecorView();
        for (String word : new String[]{"Record audio", "Open a file", "Text to speech", "My voices"}) {
            // findShownText needs the view to be shown; the tiles are visible without any other
            // step.
            assertNotNull(word, findShownText(root, word));
        }
        menu.findViewById(R.id.ll_record).performClick();
        nextStarted(app, RecordingActivity.class);
        menu.findViewById(R.id.ll_open_file).performClick();
        nextStarted(app, OpenFileActivity.class);
        menu.findViewById(R.id.ll_text_audio).performClick();
        nextStarted(app, TxtToAudioActivity.class);

        // The drawer's rows (it slides in from the menu icon).
        for (String word : new String[]{"Language", "Privacy policy", "Rate us", "Share"}) {
            // findText rather than findShownText, as the test never opens the drawer.
            assertNotNull(word, findText(root, word));
        }
        menu.findViewById(R.id.ll_policy).performClick();
        // getNextStartedActivity takes intents in order, so each assert reads the intent fired by
        // the click just before it.
        assertEquals(Uri.parse("https://www.google.com/"), shadowOf(app).getNextStartedActivity().getData());
        menu.findViewById(R.id.ll_rate_us).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());
        menu.findViewById(R.id.ll_share).performClick();
        idle(1);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share row wraps its send intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
    }

    /** V1 exit dialog: "No" asks once for the rate (notifications) prompt, not again. */
    @Test
    public void exitDialogsNoShowsTheRatePromptOnlyTheFirstTime() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        // Back on the menu shows exitDialog; its "No" is what brings up the rate prompt the first
        // time.
        findShownText(menu.exitDialog.getWindow().getDecorView(), "No").performClick();
        assertNotNull("rate prompt", menu.rateDialog);
        assertTrue(menu.rateDialog.isShowing());
        menu.rateDialog.dismiss();

        menu.onBackPressed();
        findShownText(menu.exitDialog.getWindow().getDecorView(), "No").performClick();
        // After the second "No", rateDialog still refers to a dialog that is not showing, so no
        // prompt appeared again.
        assertTrue("asked once", !menu.rateDialog.isShowing());
    }

    /** V1 trending: the home puts its sample where the trending effect reads it; the effects render it. */
    @Test
    public void trendingEffectOpensEffectsOnTheShippedSampleWhosePreviewRenders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoiceChangerActivity voiceHome = Robolectric.buildActivity(VoiceChangerActivity.class).setup().get();
        voiceHome.findViewById(R.id.vc_trending).performClick();
        Intent toEffects = nextStarted(app, ChangeEffectActivity.class);
        File sample = new File(toEffects.getStringExtra("key_path_voice"));
        // More than 1000 bytes rules out an empty or truncated sample file.
        assertTrue(sample + " written", sample.isFile() && sample.length() > 1000);

        // outputPath is static; clearing it makes the loop below wait for this render, not for a
        // path left by an earlier test.
        ChangeEffectActivity.outputPath = "";
        ChangeEffectActivity effects = Robolectric.buildActivity(ChangeEffectActivity.class, toEffects).setup().get();
        // Up to 100 rounds of 100 ms real sleep plus looper time, about 10 s, until the activity
        // sets a path.
        for (int i = 0; i < 100 && ChangeEffectActivity.outputPath.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("preview rendered", new File(ChangeEffectActivity.outputPath).length() > 1000);
        // Opened from trending, the effects screen is not in choose-type mode.
        assertTrue(!effects.chooseTypeMode);
    }
}
