package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static recorder.RecorderScreens.grantedConsent;
import static testing.Screens.idle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.Image;
import android.media.ImageReader;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.pelvalix.recording.services.ScreenShotPreviewActivity;
import com.pelvalix.recording.ui.activity.ProjectionActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNativeImageReader;

import java.io.File;
import java.nio.file.Files;

/**
 * R3: the screenshot button (notification / floating widget) opens ProjectionActivity with
 * "isTakeScreenShot"; after consent one frame of the screen is saved as
 * ExternalFiles/ScreenRecording/Screenshot_*.png (ScreenFrameListener: frame copy, crop, PNG) and
 * ScreenShotPreviewActivity shows it. The projection token and the screen's frame are the
 * device's part, given by the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScreenshotTest.QueuedFrameImageReader.class)
public class ScreenshotTest {

    /**
     * The device's reader hands out each queued frame once; Robolectric's native reader hands out
     * an image on every acquire, so acquireLatestImage's drain loop never ends. With the one
     * frame the test queues, the latest image is the next one.
     */
    @Implements(value = ImageReader.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class QueuedFrameImageReader extends ShadowNativeImageReader {
        @RealObject
        private ImageReader reader;

        @Implementation
        protected Image acquireLatestImage() {
            return reader.acquireNextImage();
        }
    }

    @Test
    public void screenshotSavesPngAndOpensPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent button = new Intent(app, ProjectionActivity.class);
        button.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        button.putExtra("isTakeScreenShot", true);
        ProjectionActivity activity = Robolectric.buildActivity(ProjectionActivity.class, button).setup().get();

        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("capture consent asked", consent);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, grantedConsent());
        idle(1);
        assertNotNull("capture display made", activity.virtualDisplay);

        // The screen's frame, as the system draws it into the capture display's surface.
        Surface screen = activity.virtualDisplay.getSurface();
        Canvas canvas = screen.lockHardwareCanvas();
        canvas.drawColor(Color.RED);
        screen.unlockCanvasAndPost(canvas);
        idle(1);

        Intent preview = shadowOf(app).getNextStartedActivity();
        assertNotNull("preview opened", preview);
        assertEquals(ScreenShotPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("videoPath"));
        assertEquals(new File(app.getExternalFilesDir(null), "ScreenRecording"), saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().startsWith("Screenshot_") && saved.getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull("a PNG image", image);
        DisplayMetrics screenSize = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(screenSize);
        assertEquals(screenSize.widthPixels, image.getWidth());
        assertEquals(screenSize.heightPixels, image.getHeight());
        assertEquals(Color.RED, image.getPixel(screenSize.widthPixels / 2, screenSize.heightPixels / 2));
        assertTrue("consent screen closed", activity.isFinishing());

        ScreenShotPreviewActivity shown = Robolectric.buildActivity(ScreenShotPreviewActivity.class, preview).setup().get();
        idle(1);
        assertTrue(shown.findViewById(R.id.video_thumbnail).isShown());
    }
}
