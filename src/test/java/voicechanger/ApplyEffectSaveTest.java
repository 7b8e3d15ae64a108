/*
 * Runs the voice changer end to end on a generated sine WAV. ChangeEffectActivity renders a
 * preview, and a tapped effect renders a new one. Save, through the Premium dialog's Continue,
 * starts SaveActivity, which writes an mp3 and opens PreviewActivity. Rendering takes real time,
 * so the tests alternate sleeps with main-looper idling and watch the static
 * ChangeEffectActivity.outputPath, which names the latest preview file. Durations are read with
 * the external ffprobe tool. The second test sets config statics and a stored count so that Save
 * is refused, and it restores Slave.ETC_2 afterwards.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.find;
import static testing.Screens.findText;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.nextStarted;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.SaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import engine.app.server.v2.Slave;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import app.audio.list.EffectAdapter;
import app.binding.VideoPlayerBinding;
import app.export.ExportPreferences;
import app.imaging.SnapshotHolder;

/** V5: a recorded voice → effect screen → Save → SaveActivity renders the effect to a file → preview. */
@RunWith(RobolectricTestRunner.class)
public class ApplyEffectSaveTest {

    @Test
    public void effectPickedFromTheListPreviewsAndSaveRendersItToAudioFileAndOpensPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File voice = new File(app.getCacheDir(), "voice.wav");
        // Two seconds of input played at 75 % tempo comes out at about 2 / 0.75 ≈ 2.67 s. That is
        // why a result above 2.4 s tells a slowed render from an unchanged 2 s one.
        writeSineWav(voice, 2);

        // As RecordActivity's next button sends it: the voice path (and the first effect).
        Intent toEffects = new Intent(app, ChangeEffectActivity.class)
                .putExtra("key_path_voice", voice.getAbsolutePath());
        // Emptied so that waitForPreview("") returns only once this screen has written its first
        // preview path.
        ChangeEffectActivity.outputPath = "";
        ChangeEffectActivity effects = Robolectric.buildActivity(ChangeEffectActivity.class, toEffects).setup().get();
        // Waits until outputPath differs from "" and returns that first preview's path.
        String first = waitForPreview("");

        // The user taps "Drunk" (effects.json 5: tempo -25 %) in the effect list.
        RecyclerView list = find(effects.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof EffectAdapter);
        // The list is found by its adapter type rather than by id.
        assertNotNull("effect list", list);
        // Lays the list out so its rows exist for findText to search.
        measureAndLayOut(list, 1080, 4000);
        ((View) findText(list, "Drunk").getParent()).performClick();
        // Waiting for a path other than the first preview's shows that the tap caused a fresh
        // render.
        String drunk = waitForPreview(first);
        // The cast unboxes selectedPosition, so assertEquals compares numbers rather than an
        // Integer against an Object.
        assertEquals(5, (int) effects.effectSelection.selectedPosition);
        // probeDuration gives -1 when ffprobe prints nothing, which also fails this check.
        assertTrue("preview slowed: " + probeDuration(new File(drunk)), probeDuration(new File(drunk)) > 2.4);

        // The user presses Save in the header; unpaid and below the config's save limit, they are
        // offered Premium first and go on with Continue.
        View save = ((VideoPlayerBinding) effects.getBinding()).headerBinding.sideButton;
        // The header's side button acts as Save.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The latest dialog is the Premium offer. Its Continue button proceeds with the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_continue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // nextStarted skips any other started screens and throws if SaveActivity was never
        // started.
        Intent toSave = nextStarted(app, SaveActivity.class);
        String name = toSave.getStringExtra("key_filename_effect");
        // The file name travels as an extra and is printed in the failure message.
        assertTrue(name, name.startsWith("Voice_change_"));

        SaveActivity saving = Robolectric.buildActivity(SaveActivity.class, toSave).setup().get();
        // The mp3 is expected in the app's external files folder under the passed name. Its path
        // must equal the preview's filePath extra.
        File out = new File(saving.getExternalFilesDir(null), name + ".mp3");
        Intent toPreview = null;
        // Polls up to 150 times at 100 ms, about 15 s. The sleep gives the render wall time, and
        // idleFor runs the main-thread posts that fall due.
        for (int i = 0; i < 150 && toPreview == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            toPreview = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("preview opened after the save", toPreview);
        assertEquals(PreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        assertEquals(out.getPath(), toPreview.getStringExtra("filePath"));
        assertTrue("saved voice written: " + out, out.isFile());
        double seconds = probeDuration(out);
        // Gets the same 2.67 s expectation as the preview, now for the saved file.
        assertTrue("saved voice has the chosen effect (2 s at 75 % tempo), duration " + seconds, seconds > 2.4);
    }

    /** Runs the main looper until the effect screen's preview file is another than the given one. */
    private static String waitForPreview(String previous) throws Exception {
        // Ends as soon as outputPath changes, or after 100 rounds of about 100 ms each.
        for (int i = 0; i < 100 && ChangeEffectActivity.outputPath.equals(previous); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("effect preview rendered", new File(ChangeEffectActivity.outputPath).isFile());
        return ChangeEffectActivity.outputPath;
    }

    @Test
    public void unpaidUserAtSaveLimitGetsPremiumPromptInsteadOfSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File voice = new File(app.getCacheDir(), "voice.wav");
        writeSineWav(voice, 1);
        // Server config: save limit on, 2 saves; this user has used both (as the app reads them).
        SnapshotHolder.exportPreferences = null;
        ExportPreferences.instance = null;
        // Keeps the old static value so the finally block can put it back. Otherwise the changed
        // config would outlive this test.
        String limit = Slave.ETC_2;
        Slave.ETC_2 = "1#2";
        // commit writes the count synchronously, before the activity reads it during setup.
        app.getSharedPreferences("temp", 0).edit().putInt("KEY_REMAINING_LIMIT_COUNT", 2).commit();
        try {
            ChangeEffectActivity effects = Robolectric.buildActivity(ChangeEffectActivity.class,
                    new Intent(app, ChangeEffectActivity.class).putExtra("key_path_voice", voice.getAbsolutePath()))
                    .setup().get();
            ((VideoPlayerBinding) effects.getBinding()).headerBinding.sideButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // The latest dialog must be showing and must hold btn_upgrade_to_premium, which marks
            // it as the upgrade prompt.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertNotNull("premium prompt shown", prompt);
            assertTrue(prompt.isShowing());
            assertNotNull(prompt.findViewById(R.id.btn_upgrade_to_premium));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Passes when nothing was started or when another screen was. Only a SaveActivity
            // start fails it.
            assertTrue("save screen not opened", next == null
                    || !SaveActivity.class.getName().equals(next.getComponent().getClassName()));
        } finally {
            Slave.ETC_2 = limit;
        }
    }

    private static double probeDuration(File file) throws Exception {
        // Asks ffprobe for the container duration only. The nw=1:nk=1 output options drop the
        // section wrapper and key, leaving a bare number of seconds.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).redirectErrorStream(true).start();
        String line;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            line = r.readLine();
        }
        p.waitFor();
        // Gives -1 when there is no output line at all.
        return line == null ? -1 : Double.parseDouble(line.trim());
    }

    /** Mono 16-bit 44.1 kHz sine tone, as a recorder would leave it. */
    private static void writeSineWav(File file, int seconds) throws Exception {
        int rate = 44100;
        int samples = rate * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // RIFF chunk size is 36 header bytes plus the data bytes. For 2 s that is 36 + 88200 ×
            // 2 = 176436. WAV is little-endian while DataOutputStream writes big-endian, hence
            // every reverseBytes.
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk is 16 bytes long. The next two shorts are format 1 (PCM) and 1
            // channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            // Byte rate is rate × 2 bytes per mono 16-bit sample, so 88200.
            out.writeInt(Integer.reverseBytes(rate * 2));
            // Block align is 2 bytes and sample width is 16 bits.
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                // A 440 Hz tone with peak 12000, well inside the short range of ±32767.
                short s = (short) (Math.sin(2 * Math.PI * 440 * i / rate) * 12000);
                out.writeShort(Short.reverseBytes(s));
            }
        }
    }
}
