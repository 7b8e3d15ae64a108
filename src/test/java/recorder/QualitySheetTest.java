/*
 * Checks the quality sheets opened from Home's bitrate and resolution rows. pickRow taps a Home
 * row, finds the sheet by its tag, lays out the sheet's list so its rows exist, checks the chosen
 * row's text and taps it. A bitrate pick must be stored in the MySharedPref preferences under
 * videoBitrate as the row's index, and shown on Home. For an unpaid user, with the config loaded
 * at app start, a 1080P pick must leave the stored resolution unset and Home's label unchanged,
 * and show a premium dialog instead.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.Screens.idle;
import static testing.Screens.launchToHome;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.openHome;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.utils.AppSharePreference;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R2: Home's bitrate row opens the quality sheet; the picked row is stored and shown on Home. With
 * the shipped config an unpaid user's 1080P pick is held back.
 */
@RunWith(RobolectricTestRunner.class)
public class QualitySheetTest {

    @Before
    public void freshSettings() {
        // The settings singleton outlives a test's application; drop the previous one.
        AppSharePreference.instance = null;
    }

    @Test
    public void pickedBitrateIsStoredAndShownOnHome() {
        ScreenRecordingActivity activity = openHome();
        TextView label = activity.findViewById(R.id.tvBitrate);
        // With nothing stored yet, Home shows 1 Mbps.
        assertEquals("1 Mbps", label.getText().toString());

        DialogFragment sheet = pickRow(activity, R.id.rlBitrate, "selectVideoBitRate", 2, "4 Mbps");

        int stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("videoBitrate", -1);
        // The stored value is the row position, 2, not the row's text, 4 Mbps.
        assertEquals(2, stored);
        assertEquals("4 Mbps", label.getText().toString());
        assertFalse("sheet closed", sheet.isAdded());
    }

    @Test
    public void resolution1080pIsHeldBackForUnpaidUserByTheShippedConfig() throws Exception {
        // the app's start loads the shipped config (engine_master.json), which offers Pro
        ScreenRecordingActivity activity = (ScreenRecordingActivity) launchToHome(RuntimeEnvironment.getApplication());
        TextView label = activity.findViewById(R.id.tvResolution);
        assertEquals("720P", label.getText().toString());

        pickRow(activity, R.id.llResolution, "selectViewResolution", 4, "1080P");

        // The check uses contains rather than reading a default, because any stored entry at all
        // would mean the pick went through.
        assertFalse("not stored", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).contains("videoResolution"));
        assertEquals("720P", label.getText().toString());
        android.app.Dialog premium = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog shows", premium);
        // The premium dialog must be open and must carry the explore-premium view, so any other
        // dialog that happens to be latest does not pass.
        assertTrue(premium.isShowing());
        assertNotNull(premium.findViewById(R.id.explore_premium));
    }

    /** Opens Home's quality sheet from the given row and taps the sheet's row at position (its text given). */
    private static DialogFragment pickRow(ScreenRecordingActivity activity, int opener, String tag, int position, String text) {
        activity.findViewById(opener).performClick();
        idle(1);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " sheet shows", sheet);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.recycler_view);
        // RecyclerView binds no view holders until it is measured and laid out; the 2000-pixel
        // height leaves room for rows down to position 4, and otherwise the lookup below returns
        // null.
        measureAndLayOut(rows, 1000, 2000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        assertEquals(text, ((TextView) row.itemView.findViewById(R.id.text_field)).getText().toString());
        row.itemView.performClick();
        idle(1);
        return sheet;
    }
}
