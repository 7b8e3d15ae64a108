/*
 * Queries MediaStore for external audio, skips rows whose path is not an existing file, and turns
 * each remaining row into an AudioModel. loadFiles builds and returns a new list on each call. The
 * static files list and liveData hold what the screen shows.
 */
package app.voicechanger;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.io.File;
import java.util.ArrayList;

import app.base.BaseState;

/**
 * The audio files of the device (MediaStore), for the open-file screen. files is shared by every
 * LoadFilesTask of mode 1, which posts it to liveData.
 */
public class OpenFileState extends BaseState {
    public static final ArrayList files = new ArrayList();
    public final MutableLiveData liveData = new MutableLiveData();

    /** The device's audio files that exist on disk, newest first. */
    public static ArrayList loadFiles(OpenFileState state, Context context) {
        ArrayList<AudioModel> result = new ArrayList<>();
        // This column order sets the cursor indexes used below: 0 path, 1 name, 2 duration, 3
        // modified date, 4 size.
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.SIZE};
        // try-with-resources closes the cursor. A null cursor gives an empty list, and any error
        // during the query or read is printed, returning the rows gathered so far.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                String name = cursor.getString(1);
                // Splits the name at its last dot, so "take.final.mp3" gives title "take.final"
                // and extension "mp3". A name with no dot, or one starting with its only dot like
                // ".mp3", keeps the whole name and an empty extension.
                int dot = name == null ? -1 : name.lastIndexOf('.');
                // DATE_MODIFIED counts seconds, so it is multiplied by 1000 to get milliseconds.
                // Duration and size are passed as decimal strings.
                result.add(new AudioModel(path, dot > 0 ? name.substring(0, dot) : name,
                        String.valueOf(cursor.getLong(2)), cursor.getLong(3) * 1000L,
                        String.valueOf(cursor.getLong(4)), dot > 0 ? name.substring(dot + 1) : ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
