package app.text;

import android.content.Context;

import java.io.File;

/**
 * Where the text-to-audio screen writes its synthesized WAV files.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's "TextToAudio" folder in its external files (created when missing), or null. */
    public static String getDirectoryPath(Context context) {
        File dir = context.getExternalFilesDir("TextToAudio");
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
