package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.Predicate;

/** Steps the tests of several packages share: the main looper, the recorder's home, view searches, started screens. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper for the given seconds (what falls due in them runs). */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** FileProvider caches its roots statically, but each Robolectric test has its own storage folder. */
    public static void clearFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The recorder's home (ScreenRecordingActivity) once its start has run. */
    public static ScreenRecordingActivity openHome() {
        ScreenRecordingActivity activity =
                Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        idle(2);
        return activity;
    }

    /** The recorder's home, then the given tab of its bottom navigation. */
    public static ScreenRecordingActivity openTab(int tab) {
        ScreenRecordingActivity activity = openHome();
        activity.findViewById(tab).performClick();
        idle(2);
        return activity;
    }

    /** Measures the view at exactly the given size and lays it out (a list then makes its rows). */
    public static void measureAndLayOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The first view of the given type in the tree (the view itself first) that matches, or null. */
    public static <T extends View> T find(View view, Class<T> type, Predicate<? super T> matches) {
        if (type.isInstance(view) && matches.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view in the tree whose text is the given text, shown or not. */
    public static TextView findText(View view, String text) {
        return find(view, TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The first shown text view in the tree whose text is the given text. */
    public static TextView findShownText(View view, String text) {
        return find(view, TextView.class, t -> t.isShown() && t.getText().toString().equals(text));
    }

    /** The first text view in the tree whose text contains the given text, shown or not. */
    public static TextView findTextContaining(View view, String text) {
        return find(view, TextView.class, t -> t.getText().toString().contains(text));
    }

    /**
     * Starts the launcher activity and follows the activities each one starts to the recorder's home.
     * First, as a device does before the app runs, it creates the manifest's startup provider
     * (its initializers, among them the process lifecycle's).
     */
    public static Activity launchToHome(Application app) throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int step = 0; step < 6 && intent != null; step++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(6);
            if (type.getSimpleName().equals("ScreenRecordingActivity")) {
                return activity;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        throw new AssertionError("recorder home not reached, last: " + activity);
    }

    /** The next started activity of the given class (ads may start their own screens in between). */
    public static Intent nextStarted(Application app, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }
}
