package files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** File path of a saved item's Uri. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * file:// (or no scheme) gives the path itself; content:// gives the MediaStore DATA column
     * when the provider has one, else the Uri text. A null Uri gives "".
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path == null ? "" : path;
        }
        if ("content".equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                // no DATA column: fall back to the Uri text
            }
        }
        return uri.toString();
    }
}
