/*
 * Writes three small files with set modification times into the recorder's ScreenRecording folder,
 * opens the Saved files tab and checks that the list shows their titles newest first with the
 * empty-state text hidden. The list may not hold its rows when the tab opens, so the test polls:
 * it sleeps, calls idle(1) and reads the titles again through listedTitles. listedTitles lays the
 * RecyclerView out at a fixed size before walking its children. write creates each file and stamps
 * its time.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static recorder.RecorderScreens.openSavedFiles;
import static testing.Screens.idle;
import static testing.Screens.measureAndLayOut;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** R5: the Saved files tab lists the recordings in ExternalFiles/ScreenRecording, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesListTest {

    @Test
    public void savedFilesTabListsRecordingsNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir("ScreenRecording");
        dir.mkdirs();
        // Newest first differs from the names' order either way.
        write(new File(dir, "city.mp4"), 1_700_000_000_000L);
        write(new File(dir, "avenue.mp4"), 1_700_000_300_000L);
        // Times run city, then avenue 300 s later, then beach 600 s later, so newest first is
        // beach, avenue, city, while name order is avenue, beach, city.
        write(new File(dir, "beach.mp4"), 1_700_000_600_000L);

        ScreenRecordingActivity activity = openSavedFiles();
        // The list is only read once navigation is known to have reached the Saved files
        // destination.
        assertEquals(R.id.savedFilesFragment, activity.navController.getCurrentDestination().getId());

        List<String> titles = new ArrayList<>();
        // Up to 50 tries of 100 ms, about 5 s; the loop stops as soon as three titles are read.
        for (int tries = 0; tries < 50 && titles.size() < 3; tries++) {
            Thread.sleep(100);
            idle(1);
            titles = listedTitles(activity.findViewById(R.id.recyclerView));
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // The message shows the adapter, its item count (-1 with no adapter), the child count, the
        // empty view's visibility and the folder's files, so a failure shows whether the files or
        // the list binding were missing; titles are expected without the .mp4 extension.
        assertEquals("adapter=" + rv.getAdapter() + " count=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                + " children=" + rv.getChildCount() + " empty=" + activity.findViewById(R.id.tvNoRecordingFound).getVisibility()
                + " files=" + java.util.Arrays.toString(dir.list()),
                List.of("beach", "avenue", "city"), titles);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoRecordingFound).getVisibility());
    }

    private static List<String> listedTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // With no adapter yet, an empty list is returned so the polling loop keeps trying.
        if (list.getAdapter() == null) {
            return titles;
        }
        // A RecyclerView has child views only for rows it has laid out, so a 1080x4000 layout
        // gives all three rows a child to read; children without a title view are skipped.
        measureAndLayOut(list, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static File write(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // The time is set after the stream is closed so the write itself cannot move it.
        file.setLastModified(modified);
        return file;
    }
}
