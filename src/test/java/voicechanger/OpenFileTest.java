/*
 * Drives the open-file flow end to end under Robolectric. MediaStoreStandIn is registered under
 * the MediaStore authority so the app's media queries return one song. The main menu's open-file
 * tile starts OpenFileActivity, and the test polls until that song shows. It then taps the first
 * row of the AudioAdapter list and checks that ChangeEffectActivity is asked to open with the
 * song's path. MediaStoreStandIn.path is static state that the test sets before registering the
 * provider and that each query reads; StudioListTest registers the same provider for its write and
 * delete requests.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.find;
import static testing.Screens.findTextContaining;
import static testing.Screens.nextStarted;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.OpenFileActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.audio.list.AudioAdapter;

/** V1 menu "Open a file": the device's audio files are listed; a row opens the effects on it. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileTest {

    /** The device's media store, holding one audio file; a write or delete request gets its confirm sheet. */
    public static final class MediaStoreStandIn extends ContentProvider {
        /**
         * Read on every query, so it must be set before any screen queries; new File(path) in
         * query needs it non-null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Values are matched to the requested columns by position, so the caller has to ask
            // for exactly five columns; MatrixCursor.addRow rejects an array of any other length.
            // The last value is the file's real length, 2048 in the test below.
            cursor.addRow(new Object[]{path, "song.mp3", 3000L, 1_700_000_000L, new File(path).length()});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // Media store write and delete requests read a PendingIntent from the "result" key of
            // the bundle this returns, and recent SDKs require FLAG_IMMUTABLE or FLAG_MUTABLE when
            // one is created.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void openFileListsDeviceAudioWhoseRowOpensTheEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File song = new File(app.getExternalCacheDir(), "song.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            // Non-empty content, so the length in the query row is 2048 rather than zero.
            out.write(new byte[2048]);
        }
        MediaStoreStandIn.path = song.getPath();
        // Registered before any activity is built, so the first query from the open-file screen
        // already reaches this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.ll_open_file).performClick();
        OpenFileActivity screen = Robolectric.buildActivity(OpenFileActivity.class,
                nextStarted(app, OpenFileActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        // Up to 50 rounds of about 200 ms each: the sleep gives background loading real time,
        // idleFor runs what it posted to the main looper, and the loop stops as soon as the song's
        // name is on screen.
        for (int i = 0; i < 50 && findTextContaining(root, "song.mp3") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("device audio listed", findTextContaining(root, "song.mp3"));

        RecyclerView list = find(root, RecyclerView.class, r -> r.getAdapter() instanceof AudioAdapter);
        // The provider's query returns a single row, so position 0 holds the song.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(song.getPath(), nextStarted(app, ChangeEffectActivity.class).getStringExtra("key_path_voice"));
    }
}
