/*
 * Holds the recorder's preference store and an overlay context, resolves the app's chosen locales
 * on creation, and answers whether the screen recording service is running. The constructor reads
 * locales from LocaleManager on API 33 and up, or from the AppCompat locale record file under
 * LocaleStorage.LOCK below that. On API 32 and down it then wraps the context in a configuration
 * carrying those locales before reading a string resource. It finishes with validateSettings,
 * which reads each recording preference; isRecordingServiceRunning relies only on the overlay
 * context.
 */
package app.recorder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.Xml;

import com.hbisoft.hbrecorder.ScreenRecordService;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.app.LocaleManager;
import compat.LocaleStorage;
import compat.ResourceHolder;

import androidx.core.os.LocaleListCompat;

import app.overlay2.OverlayContext;
import app.overlay2.RecordingHelper;

import com.pelvalix.recording.utils.AppSharePreference;

public final class RecorderSettings {
    public static RecorderSettings instance;
    public static final RecordingHelper DEFAULT_INFO = new RecordingHelper(7, 0);
    public final AppSharePreference settings;
    /**
     * Wraps the constructor's original context, not the locale-adjusted one;
     * isRecordingServiceRunning reaches ActivityManager through it.
     */
    public final OverlayContext contextHolder;

    public RecorderSettings(Context context) {
        settings = AppSharePreference.Companion.getInstance(context);
        contextHolder = new OverlayContext(context);
        context.getContentResolver();
        Object holder = ResourceHolder.SHARED;
        // Resolve the application locales
        LocaleListCompat locales;
        // API 33 and up keep app locales in the platform LocaleManager, so no file is read on that
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Object localeService = context.getSystemService("locale");
            // A null service falls back to an empty list rather than failing.
            if (localeService != null) {
                LocaleList list = ((LocaleManager) localeService).getApplicationLocales();
                locales = LocaleListCompat.wrap(list);
            } else {
                locales = LocaleListCompat.getEmptyLocaleList();
            }
        } else {
            // Below API 33 the locales come from the file AppCompat writes; holding
            // LocaleStorage.LOCK keeps this read and the possible delete from overlapping other
            // holders of the same lock.
            Object lock = LocaleStorage.LOCK;
            String storedLocales = "";
            synchronized (lock) {
                FileInputStream stream = null;
                try {
                    // A missing file leaves stream null, so parsing and deletion are skipped and
                    // storedLocales keeps its initial value.
                    stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                } catch (FileNotFoundException e) {
                    // No stored locales
                }
                if (stream != null) {
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(stream, "UTF-8");
                        // Depth before the first next() is the document level; the loop ends at
                        // the document's end or at an end tag that closes back to this depth.
                        int depth = parser.getDepth();
                        int type;
                        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                            && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                            // The first element named locales that is neither an end tag nor text
                            // supplies the application_locales attribute, and reading stops there.
                            if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT
                                && parser.getName().equals("locales")) {
                                storedLocales = parser.getAttributeValue(null, "application_locales");
                                break;
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {
                        // An unreadable record is treated as empty
                    } finally {
                        // The stream is closed whether parsing succeeded or threw; a failure to
                        // close is ignored.
                        try {
                            stream.close();
                        } catch (IOException e) {
                        }
                    }
                    // An empty value, including one left behind by a parse error, deletes the
                    // record so later reads find no file.
                    if (storedLocales.isEmpty()) {
                        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                    }
                }
            }
            // The tag string read above becomes a LocaleListCompat; on this path the file is the
            // only source of locales.
            locales = LocaleListCompat.forLanguageTags(storedLocales);
        }
        // Through API 32 the chosen locales are applied by hand: a non-empty list replaces the
        // context with one whose configuration carries them, while an empty list leaves the
        // context unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && !locales.isEmpty()) {
            // Copies the current configuration so the resources' own configuration object is not
            // modified.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
            // Only the local parameter changes; settings and contextHolder were already built from
            // the original context.
            context = context.createConfigurationContext(configuration);
        }
        context.getString(R.string.app_name);

        // Runs last because it reads settings and contextHolder, which are assigned above.
        validateSettings();
    }

    /**
     * Returns true only when an ActivityManager is available and a running service's class name
     * equals ScreenRecordService's; a null holder, a missing manager or no match gives false.
     */
    public final boolean isRecordingServiceRunning() {
        OverlayContext context = contextHolder;
        boolean running = false;
        boolean found = false;
        if (context != null) {
            ActivityManager activityManager =
                (ActivityManager) context.context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // Integer.MAX_VALUE asks for every running service the call will report; from API
                // 26 that list holds only the caller's own services.
                for (ActivityManager.RunningServiceInfo info :
                    activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    if (ScreenRecordService.class.getName().equals(info.service.getClassName())) {
                        found = true;
                        break;
                    }
                }
            }
            running = found;
        }
        return running;
    }

    // Reads each stored setting; the values are not used further
    public final void validateSettings() {
        OverlayContext context = contextHolder;
        // Returns early on a null overlay context even though none of the reads below use it.
        if (context == null) return;

        AppSharePreference localSettings = settings;
        if (localSettings != null) {
            Boolean enableVideo = null;
            if (localSettings != null && localSettings.prefs != null) {
                // A missing key reads as true.
                enableVideo = localSettings.prefs.getBoolean("videoAudioEnable", true);
            }
            if (enableVideo != null) {
                enableVideo.booleanValue();
            }
        }

        Integer audioSource = null;
        if (localSettings != null && localSettings.prefs != null) {
            // A missing key reads as 0, which the range check below skips.
            audioSource = localSettings.prefs.getInt("audioSource", 0);
        }
        // Only a non-null value outside 0 and 1 reaches the unboxing: 2 passes, while 0, 1 or null
        // skip it.
        if ((audioSource == null || audioSource != 0)
            && (audioSource == null || audioSource != 1)
            && audioSource != null) {
            audioSource.intValue();
        }

        Integer videoEncoder = null;
        if (localSettings != null && localSettings.prefs != null) {
            videoEncoder = localSettings.prefs.getInt("videoEncoder", 0);
        }
        // Same pattern for 0 through 4: 5 is unboxed, 3 is not.
        if ((videoEncoder == null || videoEncoder != 0)
            && (videoEncoder == null || videoEncoder != 1)
            && (videoEncoder == null || videoEncoder != 2)
            && (videoEncoder == null || videoEncoder != 3)
            && (videoEncoder == null || videoEncoder != 4)
            && videoEncoder != null) {
            videoEncoder.intValue();
        }

        Integer videoResolution = null;
        if (localSettings != null) {
            // Resolution and the next two values go through AppSharePreference getters, so no
            // prefs null check happens here, and any non-null resolution is unboxed.
            videoResolution = localSettings.getVideoResolution();
        }
        if (videoResolution != null) {
            videoResolution.intValue();
        }

        Integer videoFps = null;
        if (localSettings != null) {
            videoFps = localSettings.getVideoFps();
        }
        // Values 0 to 4 are skipped; any other non-null value is unboxed.
        if ((videoFps == null || videoFps != 0)
            && (videoFps == null || videoFps != 1)
            && (videoFps == null || videoFps != 2)
            && (videoFps == null || videoFps != 3)
            && (videoFps == null || videoFps != 4)
            && videoFps != null) {
            videoFps.intValue();
        }

        Integer videoBitrate = null;
        if (localSettings != null) {
            videoBitrate = localSettings.getVideoBitrate();
        }
        // The skipped set here is 0 to 6, so 7 is unboxed and 6 is not.
        if ((videoBitrate == null || videoBitrate != 0)
            && (videoBitrate == null || videoBitrate != 1)
            && (videoBitrate == null || videoBitrate != 2)
            && (videoBitrate == null || videoBitrate != 3)
            && (videoBitrate == null || videoBitrate != 4)
            && (videoBitrate == null || videoBitrate != 5)
            && (videoBitrate == null || videoBitrate != 6)
            && videoBitrate != null) {
            videoBitrate.intValue();
        }

        Integer videoOutputFormat = null;
        if (localSettings != null && localSettings.prefs != null) {
            videoOutputFormat = localSettings.prefs.getInt("videoOutputFormat", 0);
        }
        // Values 0, 1 and 2 are skipped; 3, for instance, is unboxed.
        if ((videoOutputFormat == null || videoOutputFormat != 0)
            && (videoOutputFormat == null || videoOutputFormat != 1)
            && (videoOutputFormat == null || videoOutputFormat != 2)
            && videoOutputFormat != null) {
            videoOutputFormat.intValue();
        }
    }
}
