package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.time.Duration;

/** V4: type text, generate → the text is synthesised to a file → the effects screen opens with it. */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechTest {

    @Test
    public void generateSynthesisesTextToFileAndOpensEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        TextToSpeechActivity screen = Robolectric.buildActivity(TextToSpeechActivity.class,
                new Intent(app, TextToSpeechActivity.class)).setup().get();
        // The device's TTS engine reports ready ...
        ShadowTextToSpeech engine = shadowOf(screen.textToFileProvider.getTextToSpeech());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // ... and completes each file synthesis.
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);

        ((EditText) screen.findViewById(R.id.edit_text)).setText("Hello from the voice changer");
        assertEquals("28/750", ((TextView) screen.findViewById(R.id.letter_counts)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_generate_audio).isShown());
        screen.findViewById(R.id.btn_generate_audio).performClick();

        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("effects screen opened", next);
        assertEquals(ChangeEffectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TextAudioActivity", next.getStringExtra("key_screen_into_voice_effect"));
        String path = next.getStringExtra("key_path_voice");
        assertNotNull(path);
        File file = new File(path);
        assertEquals(new File(app.getCacheDir(), "TXT_TO_SPEECH"), file.getParentFile());
        assertTrue("synthesised file written", file.isFile() && file.length() > 0);
        assertEquals("Hello from the voice changer", engine.getLastSynthesizeToFileText());
    }
}
