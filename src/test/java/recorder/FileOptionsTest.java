/*
 * Exercises the options sheet opened from a saved recording's row menu in
 * ScreenRecordingActivity's saved files list. Each test runs after clearFileProviderRoots and
 * makes its clips with RecorderScreens.makeClip. openOptions waits for the row, taps its menu icon
 * and finds the sheet by the fragment tag "More Fragment". Nested sheets and dialogs are reached
 * by tag or through ShadowDialog.getLatestDialog. The tests check the info text, the shared
 * content URI, delete across count, search and filter, and rename, including a rename onto another
 * recording's name.
 */
package recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.clearFileProviderRoots;
import static recorder.RecorderScreens.makeClip;
import static recorder.RecorderScreens.openSavedFiles;
import static recorder.RecorderScreens.row;
import static recorder.RecorderScreens.waitForRow;
import static testing.Screens.idle;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** R6: the row menu of a saved recording opens its options sheet: info, share, delete (count, search and filter follow) and rename. */
@RunWith(RobolectricTestRunner.class)
public class FileOptionsTest {

    @Before
    public void freshFileProviderRoots() throws Exception {
        clearFileProviderRoots();
    }

    @Test
    public void optionsSheetShowsInfoSharesAndDeletesTheFile() throws Exception {
        File clip = makeClip("clip.mp4");
        ScreenRecordingActivity activity = openSavedFiles();
        DialogFragment sheet = openOptions(activity, "clip");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.rlEditVideo).getVisibility());

        sheet.getDialog().findViewById(R.id.fileInfo).performClick();
        idle(1);
        DialogFragment info = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("File I info");
        assertNotNull("info sheet shows", info);
        Dialog d = info.getDialog();
        // Runs of whitespace are collapsed, so the label's spacing or line breaks do not matter.
        assertEquals("File name : clip.mp4", text(d, R.id.file_name).replaceAll("\\s+", " "));
        assertEquals("File path : " + clip.getAbsolutePath(), text(d, R.id.file_path).replaceAll("\\s+", " "));
        // Size is shown in Kb with two decimals and either separator, e.g. "1.25 Kb" or "1,25 Kb",
        // so the check holds under any default locale.
        assertTrue(text(d, R.id.file_size), text(d, R.id.file_size).matches(".* : \\d+[.,]\\d\\d Kb"));
        // The expected date uses the same pattern on the file's own lastModified, so both sides
        // use the default time zone.
        assertTrue(text(d, R.id.last_modified).endsWith(
                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(clip.lastModified()))));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        sheet.getDialog().findViewById(R.id.rlShare).performClick();
        idle(1);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's inner intent carries the file as EXTRA_STREAM.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // The file is shared as a content URI whose path ends in the ScreenRecording folder and
        // the file name.
        assertTrue(shared.toString(), shared.getPath().endsWith("/ScreenRecording/clip.mp4"));

        sheet.getDialog().findViewById(R.id.rlDelete).performClick();
        idle(1);
        // btnDelete is in the confirmation dialog, the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle(1);
        assertFalse("file deleted", clip.exists());
        assertFalse(listed(activity, "clip"));
        assertEquals("Total files : 0", ((TextView) activity.findViewById(R.id.tvTotalFiles)).getText().toString());
        // Closing search and then choosing the All filter each list the files again; the deleted
        // clip must be absent from both.
        activity.findViewById(R.id.ivSearch).performClick();
        activity.findViewById(R.id.cancelSearchBar).performClick();
        idle(1);
        assertFalse("gone after the search closes", listed(activity, "clip"));
        activity.findViewById(R.id.llAll).performClick();
        idle(1);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Filter BottomSheet"))
                .getDialog().findViewById(R.id.tvAll).performClick();
        idle(1);
        assertFalse("gone under the filter All", listed(activity, "clip"));
    }

    @Test
    public void renameRenamesTheFileAndItsRow() throws Exception {
        File clip = makeClip("old_name.mp4");
        ScreenRecordingActivity activity = openSavedFiles();
        DialogFragment sheet = openOptions(activity, "old_name");
        sheet.getDialog().findViewById(R.id.rlRename).performClick();
        idle(1);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = rename.findViewById(R.id.etRename);
        // The rename box is prefilled with the name without its .mp4 extension.
        assertEquals("old_name", input.getText().toString());
        input.setText("new_name");
        rename.findViewById(R.id.btnSave).performClick();
        idle(1);
        assertFalse(clip.exists());
        // The extension is kept: "new_name" becomes new_name.mp4 in the same folder.
        assertTrue(new File(clip.getParentFile(), "new_name.mp4").exists());
        assertTrue(listed(activity, "new_name"));
    }

    @Test
    public void renameToAnotherRecordingsNameKeepsThatRecording() throws Exception {
        File clip = makeClip("first.mp4");
        File other = makeClip("second.mp4", 2);
        // The other clip's bytes are kept so the later compare shows the rename did not overwrite
        // it.
        byte[] otherContents = Files.readAllBytes(other.toPath());
        ScreenRecordingActivity activity = openSavedFiles();
        // Waits until the second row is listed, so both files exist in the list before the rename.
        waitForRow(activity, "second");
        DialogFragment sheet = openOptions(activity, "first");
        sheet.getDialog().findViewById(R.id.rlRename).performClick();
        idle(1);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("second");
        rename.findViewById(R.id.btnSave).performClick();
        idle(1);
        // Renaming onto the existing name leaves the first file under its own name, its row still
        // listed.
        assertTrue("the renamed recording stays", clip.exists());
        assertArrayEquals("the other recording is kept", otherContents, Files.readAllBytes(other.toPath()));
        assertTrue(listed(activity, "first"));
    }

    private static DialogFragment openOptions(ScreenRecordingActivity activity, String title) throws Exception {
        // waitForRow waits until the row with this title is bound, so its menu icon can be
        // clicked.
        View row = waitForRow(activity, title);
        row.findViewById(R.id.menu_options_icon).performClick();
        idle(1);
        DialogFragment sheet = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("More Fragment");
        assertNotNull("options sheet shows", sheet);
        return sheet;
    }

    private static boolean listed(ScreenRecordingActivity activity, String title) {
        // True when row finds a view for the title in the recycler, null meaning no such row.
        return row(activity.findViewById(R.id.recyclerView), title) != null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
