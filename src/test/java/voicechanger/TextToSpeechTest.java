/*
 * Checks the two text-to-speech screens against Robolectric's TextToSpeech shadow. Each test fires
 * the engine's init listener itself, then either lets the shadow report the file synthesis or
 * calls the utterance listener's onDone directly. TextToSpeechActivity synthesises through its
 * textToFileProvider into the cache's TXT_TO_SPEECH folder. TxtToAudioActivity, opened from the
 * menu, hands synthesis to a worker and exposes the resulting path through getResultRef. Both end
 * by starting ChangeEffectActivity with the file's path, and the last case checks that empty text
 * opens no progress sheet.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.nextStarted;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import app.binding.ActivityBaseBinding;
import kotlin.jvm.internal.Ref;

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
        // The number before the slash is the typed text's length: "Hello from the voice changer"
        // has 28 characters.
        assertEquals("28/750", ((TextView) screen.findViewById(R.id.letter_counts)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_generate_audio).isShown());
        screen.findViewById(R.id.btn_generate_audio).performClick();

        Intent next = null;
        // Each round sleeps for real time, idles the main looper and checks for a started
        // activity; the first intent found ends the loop.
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
        // The file must sit in the TXT_TO_SPEECH folder of the app's internal cache directory.
        assertEquals(new File(app.getCacheDir(), "TXT_TO_SPEECH"), file.getParentFile());
        assertTrue("synthesised file written", file.isFile() && file.length() > 0);
        // The engine must receive exactly the typed text.
        assertEquals("Hello from the voice changer", engine.getLastSynthesizeToFileText());
    }

    /** The menu's text-to-audio tile: an engine that finishes the file at once still opens the effects. */
    @Test
    public void textToAudioWhoseEngineFinishesAtOnceOpensEffectsWithTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.ll_text_audio).performClick();
        TxtToAudioActivity screen = Robolectric.buildActivity(TxtToAudioActivity.class,
                nextStarted(app, TxtToAudioActivity.class)).setup().get();
        ActivityBaseBinding binding = (ActivityBaseBinding) screen.getViewBinding();
        binding.input.setText("Hello from the menu");
        idle(1);
        binding.nextButton.performClick();
        // The shadow is taken after the next tap, from the engine the screen holds at that point.
        ShadowTextToSpeech engine = shadowOf(screen.getTextToSpeech());
        idle(1);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en")); // the device engine speaks English
        // Init is reported only after the language is registered, so any availability check the
        // screen makes at init finds English.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).runOneTask(); // overlay shown, synthesis handed to the worker
        // The worker stores the output path in this reference. The loop polls it up to 50 times,
        // 100 ms apart, until the path appears.
        Ref.ObjectRef<?> path = screen.getResultRef();
        for (int i = 0; i < 50 && "".equals(path.element); i++) {
            Thread.sleep(100);
        }
        assertEquals("Hello from the menu", engine.getLastSynthesizeToFileText());
        // The engine reports the file done before the main thread runs anything else.
        UtteranceProgressListener listener = engine.getUtteranceProgressListener();
        assertNotNull("completion listener attached before synthesis", listener);
        // The stored path is passed to onDone as the utterance id.
        listener.onDone((String) path.element);

        Intent next = nextStarted(app, ChangeEffectActivity.class);
        File file = new File(next.getStringExtra("key_path_voice"));
        // The name must be voice_ followed by digits and .wav, for example voice_123.wav, and the
        // file must exist.
        assertTrue(file.getName(), file.getName().matches("voice_\\d+\\.wav") && file.isFile());
        // Once the effects screen is started, the loading overlay is hidden and the loading flag
        // cleared.
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        assertTrue("back works again", !screen.isLoading());
    }

    /** On a device the engine reports the finished file on its own worker thread; the result still reaches the screen. */
    @Test
    public void textToAudioEngineFinishingOnItsWorkerThreadOpensEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built without the menu's intent; this path needs no extras.
        TxtToAudioActivity screen = Robolectric.buildActivity(TxtToAudioActivity.class).setup().get();
        ActivityBaseBinding binding = (ActivityBaseBinding) screen.getViewBinding();
        binding.input.setText("Hello from the worker");
        idle(1);
        binding.nextButton.performClick();
        ShadowTextToSpeech engine = shadowOf(screen.getTextToSpeech());
        idle(1);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).runOneTask(); // overlay shown, synthesis handed to the worker
        Ref.ObjectRef<?> path = screen.getResultRef();
        for (int i = 0; i < 50 && "".equals(path.element); i++) {
            Thread.sleep(100);
        }
        idle(1); // meanwhile the main thread draws the screen with its overlay
        UtteranceProgressListener listener = engine.getUtteranceProgressListener();
        // A Throwable on another thread would not fail the test, so it is caught there and
        // asserted here.
        Throwable[] thrown = new Throwable[1];
        Thread engineThread = new Thread(() -> {
            try {
                listener.onDone((String) path.element);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        engineThread.start();
        // join also makes the write to thrown visible to the test thread before it is read.
        engineThread.join();
        assertNull("no view touched off the main thread", thrown[0]);
        // Runs everything the engine thread posted to the main looper before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = nextStarted(app, ChangeEffectActivity.class);
        assertEquals(path.element, next.getStringExtra("key_path_voice"));
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        // The input is cleared once the file has been handed on.
        assertEquals("", binding.input.getText().toString());
        assertFalse(screen.isLoading());
    }

    /** Generate with nothing typed asks for text and leaves no 'generating' sheet up. */
    @Test
    public void generateWithEmptyTextShowsNoProgressSheet() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        TextToSpeechActivity screen = Robolectric.buildActivity(TextToSpeechActivity.class,
                new Intent(app, TextToSpeechActivity.class)).setup().get();
        assertTrue(screen.findViewById(R.id.btn_generate_audio).isShown());
        screen.findViewById(R.id.btn_generate_audio).performClick();
        idle(1);

        // Empty input is answered with the please_add_some_text toast.
        assertEquals(app.getString(R.string.please_add_some_text), ShadowToast.getTextOfLatestToast());
        // Any shown dialog holding btn_cancel counts as the generating sheet, and none of these
        // may still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("generating sheet showing",
                    dialog.isShowing() && dialog.findViewById(R.id.btn_cancel) != null);
        }
    }
}
