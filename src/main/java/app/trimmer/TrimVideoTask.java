/*
 * Background work for the trimmer screen. Type 0 resolves the picked uri to a file path, copying
 * the content into the cache when no readable path exists. It stores the result on the activity
 * and then posts DispatchRunnable type 21 to the UI thread with the original uri. The other type
 * shows a toast. Any exception, checked or not, leaves run through rethrow.
 */
package app.trimmer;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.gowtham.library.ui.ActVideoTrimmer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.dispatch2.DispatchRunnable;
import storage.UriUtils;

/**
 * Runnable for the trimmer screen: type 0 resolves the picked video to a readable file path,
 * any other type reports a failed trim.
 */
public final class TrimVideoTask implements Runnable {
    public final int type;

    public final ActVideoTrimmer trimmer;

    public TrimVideoTask(ActVideoTrimmer activity, int type) {
        this.type = type;
        this.trimmer = activity;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0: {
                    ActVideoTrimmer activity = this.trimmer;
                    // trim_video_uri must be present in bundle, because Uri.parse throws
                    // NullPointerException on null.
                    Uri uri = Uri.parse(activity.bundle.getString("trim_video_uri"));
                    String thumb = UriUtils.getPath(activity, uri);
                    // No readable path for the uri: copy its content into a cache file
                    if (thumb == null || !new File(thumb).canRead()) {
                        // openInputStream sits outside the copy's try, so a FileNotFoundException
                        // here skips the copy and leaves run through rethrow.
                        InputStream streamThumb = activity.getContentResolver().openInputStream(uri);
                        FileOutputStream streamThumb1 = null;
                        try {
                            // Every run copies to the same cache file name, so each copy replaces
                            // the previous one, and an old file is deleted first.
                            File file = new File(activity.getCacheDir(), "temp_video_file");
                            if (file.exists()) {
                                file.delete();
                            }
                            streamThumb1 = new FileOutputStream(file);
                            try {
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    // Reads up to 1024 bytes at a time. read returns -1 at end of
                                    // stream, which ends the loop. For example, a 2500-byte video
                                    // takes three writes of 1024, 1024 and 452 bytes.
                                    int read = streamThumb.read(buffer, 0, 1024);
                                    int i2 = -1;
                                    if (read == i2) {
                                        break;
                                    }
                                    streamThumb1.write(buffer, 0, read);
                                    streamThumb1.flush();
                                }
                            } catch (Exception ex) {
                                Log.getStackTraceString(ex);
                                throw ex;
                            }
                            thumb = file.getAbsolutePath();
                        } catch (Exception ex2) {
                            Log.getStackTraceString(ex2);
                            // On any failure thumb is not set to the cache path, so a half-written
                            // copy is never reported as the result.
                            thumb = "";
                        } finally {
                            // Errors while closing are only logged, so they never replace the path
                            // chosen above.
                            try {
                                if (streamThumb != null) {
                                    streamThumb.close();
                                }
                                streamThumb1.flush();
                                streamThumb1.close();
                            } catch (Exception ex3) {
                                Log.getStackTraceString(ex3);
                            }
                        }
                    }
                    // uri is set before the UI callback is posted, so the callback sees the resolved
                    // path.
                    activity.uri = Uri.parse(thumb);
                    activity.runOnUiThread(new DispatchRunnable(21, activity, uri));
                    return;
                }
                default: {
                    ActVideoTrimmer activity = this.trimmer;
                    Toast.makeText(activity, "Failed to trim", 0).show();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions leave run() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it
        // is, without wrapping.
        throw (T) thrown;
    }

}
