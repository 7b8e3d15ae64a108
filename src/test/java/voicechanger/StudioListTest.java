/*
 * Covers the saved-voice list in CreationActivity, which is built by scanning the app's external
 * files directory. savedVoice creates each file with a fixed modified time and registers media
 * info for it with ShadowMediaPlayer, so the player can open it while the list is built. The tests
 * then poll with real sleeps and main-looper idling until rows appear or vanish. The cases cover
 * opening a row in MusicPlayerActivity, the sort toggle, rename and delete through MediaStore
 * confirmation requests answered OK, and a file the player can't open.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.find;
import static testing.Screens.findTextContaining;
import static testing.Screens.nextStarted;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.MusicPlayerActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.audio.list.AudioMenuHost;

/** V7: voices saved by SaveActivity (app external files, Voice_change_*.mp3) in "My voices": listed, sorted, played. */
@RunWith(RobolectricTestRunner.class)
public class StudioListTest {

    /** V7 joined: the menu's "My voices" lists a voice SaveActivity saved; tapping its row plays it. */
    @Test
    public void myVoicesListsSavedVoiceWhoseRowPlaysIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The modified value only fixes this voice's place when sorting by date; only relative
        // order between voices matters.
        File saved = savedVoice(app, "Voice_change_1700000000000_Robot", 1_700_000_000_000L);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.ll_my_voice).performClick();
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                nextStarted(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        TextView row = null;
        // Loading runs in the background, so each round sleeps for real time and then idles the
        // main looper; the loop stops once the row appears, or after 50 rounds.
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            row = findTextContaining(root, "Voice_change_1700000000000_Robot");
        }
        assertNotNull("saved voice listed", row);
        assertTrue(row.isShown());

        RecyclerView list = find(root, RecyclerView.class, r -> r.getAdapter() instanceof AudioMenuHost);
        // The one voice saved in this test sits at position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = nextStarted(app, MusicPlayerActivity.class);
        assertEquals(saved.getPath(), player.getStringExtra("key_path_voice"));
    }

    @Test
    public void sortIconShowsWithTwoVoicesAndFlipsNewestFirstToOldestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File older = savedVoice(app, "Voice_change_1_Robot", 1_600_000_000_000L);
        // The newer file has the larger modified time, so by default it sorts first.
        File newer = savedVoice(app, "Voice_change_2_Girl", 1_700_000_000_000L);
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                new Intent(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        for (int i = 0; i < 50 && findTextContaining(root, "Voice_change_1_Robot") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A smaller screen y means higher on screen, so the newer voice must sit above the older
        // one.
        assertTrue("newest first", top(root, "Voice_change_2_Girl") < top(root, "Voice_change_1_Robot"));
        // statusView is read as a static field of CreationActivity, and it must show once two
        // voices are listed.
        assertTrue("sort shows with two voices", CreationActivity.statusView.isShown());

        CreationActivity.statusView.performClick();
        // 500 ms of looper time lets the re-sorted list lay out before positions are compared
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("oldest first", top(root, "Voice_change_1_Robot") < top(root, "Voice_change_2_Girl"));
    }

    /** On this SDK rename and delete ask MediaStore; the host answers OK, and the file and its row change. */
    @Test
    public void renameAndDeleteAnsweredOkChangeTheFileAndTheRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File saved = savedVoice(app, "Voice_change_1700000000000_Robot", 1_700_000_000_000L);
        savedVoice(app, "Voice_change_1600000000000_Girl", 1_600_000_000_000L);
        // The test expects the typed name to replace everything before the effect suffix:
        // Voice_change_1700000000000_Robot renamed to Holiday becomes Holiday_Robot.mp3 in the
        // same folder.
        File renamed = new File(saved.getParentFile(), "Holiday_Robot.mp3");
        // Registered in advance, so the player can open the renamed file when the list reloads.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(renamed.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // MediaStore sends the write and delete requests to this provider's call method, which
        // supplies the PendingIntent the screen launches.
        Robolectric.setupContentProvider(OpenFileTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                new Intent(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        waitUntilListed(root, "Voice_change_1700000000000_Robot", true);

        // Row menu, then Rename on the sheet it opens, then the name dialog; each getLatestDialog
        // picks up the dialog that the previous click showed.
        rowMenu(root, "Voice_change_1700000000000_Robot").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llyRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.input)).setText("Holiday");
        rename.findViewById(R.id.tv_set).performClick();
        // The screen uses request code 1112 for the rename confirmation and 1111 for a delete.
        // RESULT_OK delivers the answer a user gives when accepting.
        assertEquals(1112, shadowOf(studio).getLastIntentSenderRequest().requestCode);
        shadowOf(studio).callOnActivityResult(1112, Activity.RESULT_OK, null);
        // Both must hold: the new name exists as a file and the old one is gone.
        assertTrue("renamed", renamed.isFile() && !saved.exists());
        assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
        // The old row must disappear once the list reloads.
        waitUntilListed(root, "Voice_change_1700000000000_Robot", false);
        assertNotNull("renamed row", findTextContaining(root, "Holiday_Robot"));

        rowMenu(root, "Holiday_Robot").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(1111, shadowOf(studio).getLastIntentSenderRequest().requestCode);
        shadowOf(studio).callOnActivityResult(1111, Activity.RESULT_OK, null);
        assertFalse("deleted", renamed.exists());
        waitUntilListed(root, "Holiday_Robot", false);
        // Deleting one voice must leave the other voice's row in place.
        assertNotNull("the other voice stays", findTextContaining(root, "Voice_change_1600000000000_Girl"));

        // The last voice deleted: the list is empty.
        rowMenu(root, "Voice_change_1600000000000_Girl").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        shadowOf(studio).callOnActivityResult(1111, Activity.RESULT_OK, null);
        // Waits until the last row is gone.
        waitUntilListed(root, "Voice_change_1600000000000_Girl", false);
    }

    /** A file the player can't open does not end the scan: the voice read after it is still listed. */
    @Test
    public void fileThePlayerCannotOpenDoesNotDropTheVoiceReadAfterIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = new File(app.getExternalFilesDir(null), "Voice_change_1_Robot.mp3");
        File second = new File(app.getExternalFilesDir(null), "Voice_change_2_Girl.mp3");
        // Empty files; the media info provider below decides which one can be opened.
        new FileOutputStream(first).close();
        new FileOutputStream(second).close();
        // The player can't open whichever file the scan reads first, so in any listing order the
        // other one is read after it.
        AtomicReference<DataSource> unopenable = new AtomicReference<>();
        // The provider may be called off the test thread, so the first data source it sees is
        // stored atomically, and compareAndSet keeps only that first one. Returning null for it
        // means no media info, so the player can't open that file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            unopenable.compareAndSet(null, source);
            return source.equals(unopenable.get()) ? null : new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                new Intent(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        // Sleeps only, since the scan asks for media info on its own; the loop ends once the first
        // file has been asked about.
        for (int i = 0; i < 50 && unopenable.get() == null; i++) {
            Thread.sleep(100);
        }
        // Builds the same kind of key as savedVoice to tell which of the two files was the one the
        // player couldn't open.
        boolean firstUnopenable = DataSource.toDataSource(app, Uri.parse(first.getAbsolutePath())).equals(unopenable.get());

        // The other file must be listed and the unopenable one must not be.
        waitUntilListed(root, firstUnopenable ? "Voice_change_2_Girl" : "Voice_change_1_Robot", true);
        assertNull("skipped", findTextContaining(root, firstUnopenable ? "Voice_change_1_Robot" : "Voice_change_2_Girl"));
    }

    /** The menu icon of the list row that shows the text. */
    private static View rowMenu(View root, String text) {
        // Rows are found as direct children of a RecyclerView, and the first one whose subtree
        // contains the text is used.
        return find(root, View.class, v -> v.getParent() instanceof RecyclerView && findTextContaining(v, text) != null)
                .findViewById(R.id.iv_menu);
    }

    private static void waitUntilListed(View root, String text, boolean listed) throws Exception {
        // Polls up to 50 rounds of sleep plus looper idling until the text's presence matches
        // listed. The final assert makes a timeout fail with the text in its message.
        for (int i = 0; i < 50 && (findTextContaining(root, text) != null) != listed; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(text + " listed", listed, findTextContaining(root, text) != null);
    }

    private static File savedVoice(Application app, String name, long modified) throws Exception {
        // Written to the same directory the studio list scans.
        File file = new File(app.getExternalFilesDir(null), name + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        // Sets the modified time that the date sort orders by.
        file.setLastModified(modified);
        // The shadow player looks up media info by data source, so this key has to equal the one
        // the list passes; here it is a Uri of the absolute path, with a 3000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    private static int top(View root, String text) {
        TextView row = findTextContaining(root, text);
        assertNotNull(text + " listed", row);
        int[] at = new int[2];
        // getLocationOnScreen fills x then y; index 1 is y, and a smaller value means higher on
        // screen.
        row.getLocationOnScreen(at);
        return at[1];
    }
}
