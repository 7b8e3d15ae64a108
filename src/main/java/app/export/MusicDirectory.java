/*
 * Resolves the public Music directory's absolute path once, when the class loads.
 */
package app.export;

import android.os.Environment;

public abstract class MusicDirectory {

    public static final int UNSET = 0;

    static {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }
}
