/*
 * Boots the app from its manifest launcher intent through Screens.launchToHome. It checks that the
 * activity reached is ScreenRecordingActivity and that it shows a four-item BottomNavigationView,
 * then saves what it sees. Around each test a loopback chat server is started and its base URL is
 * published through the system property ApiClient reads. The property is cleared afterwards.
 * NATIVE graphics mode lets root.draw paint real pixels, and writeStartFiles stores them as a PNG
 * next to a text dump of the shown views.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.Screens.find;
import static testing.Screens.launchToHome;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import chatserver.ChatServerStandIn;
import network.ApiClient;

/**
 * Starts the app as Android would: the manifest's application, then its launcher activity, following
 * each activity it starts until the recorder's home shows. Also README's start command: it writes
 * target/start/home.png and target/start/home-views.txt (the visible view tree).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final ChatServerStandIn chatServer = new ChatServerStandIn();

    /** The run's AI writer talks to the chat server stand-in on loopback. */
    @Before
    public void startChatServer() throws Exception {
        // start() returns the server's base URL. It is set before the app is launched so ApiClient
        // picks it up.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, chatServer.start());
    }

    @After
    public void stopChatServer() {
        chatServer.stop();
        // Clearing the property after stopping keeps later tests from reaching a closed server.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void launcherReachesHomeWithBottomNavigation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity.
        // Without this check, launchToHome would only fail with "recorder home not reached, last:
        // null".
        assertNotNull("manifest has a launcher activity",
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity activity = launchToHome(app);
        assertEquals("ScreenRecordingActivity", activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Takes the first BottomNavigationView for which isShown holds, that is, visible along
        // with all of its ancestors.
        BottomNavigationView nav = find(root, BottomNavigationView.class, View::isShown);
        assertNotNull("bottom navigation shows", nav);
        assertEquals(4, nav.getMenu().size());
        writeStartFiles(root);
    }

    private static void writeStartFiles(View root) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size. createBitmap throws on a zero width or
        // height, so the root must already be laid out by the activity's setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "home-views.txt"))) {
            dump(root, "", out);
        }
    }

    /**
     * Writes one line per shown view and recurses depth-first. A hidden view is skipped along with
     * its subtree, since none of its descendants can be shown either.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids that have no resource entry. In that case the raw number is printed.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException notAResource) {
                id = " #" + view.getId();
            }
        }
        // Only text views get their text quoted, so a line reads like ClassName #entryName "text".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
