package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.Screens.idle;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.openTab;

import android.app.Application;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;

/** The recorder tests' shared steps: test clips, the Saved files tab and its rows, the capture consent. */
final class RecorderScreens {

    private RecorderScreens() {
    }

    /** A one-second test video (ffmpeg) of the given name where the recorder saves its recordings. */
    static File makeClip(String name) throws Exception {
        return makeClip(name, 1);
    }

    static File makeClip(String name, int seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir("ScreenRecording");
        dir.mkdirs();
        File out = new File(dir, name);
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-pix_fmt", "yuv420p", out.getAbsolutePath())
                .redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        return out;
    }

    static ScreenRecordingActivity openSavedFiles() {
        return openTab(R.id.savedFilesFragment);
    }

    /** The Saved files row of the given title, or null. */
    static View row(RecyclerView list, String title) {
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        measureAndLayOut(list, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The Saved files row of the given title, once the list (read off the main thread) shows it. */
    static View waitForRow(ScreenRecordingActivity activity, String title) throws Exception {
        View row = null;
        for (int tries = 0; tries < 50 && row == null; tries++) {
            Thread.sleep(100);
            idle(1);
            row = row(activity.findViewById(R.id.recyclerView), title);
        }
        assertNotNull("row " + title + " listed", row);
        return row;
    }

    /** Saved files → the row of the given title: its preview page. */
    static ScreenRecordingActivity tapRow(String title) throws Exception {
        ScreenRecordingActivity activity = openSavedFiles();
        View row = waitForRow(activity, title);
        row.findViewById(R.id.item_card).performClick();
        idle(2);
        return activity;
    }

    /** The consent result: the system hands over a projection token in the data intent. */
    static Intent grantedConsent() {
        Binder token = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[] {IMediaProjection.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) {
                        return token;
                    } else if (type == boolean.class) {
                        return true;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == long.class) {
                        return 0L;
                    }
                    return null;
                });
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Intent data = new Intent();
        data.putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return data;
    }
}
