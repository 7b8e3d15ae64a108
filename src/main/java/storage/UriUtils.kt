package storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** File paths of the recordings' URIs (MediaStore content URIs, file URIs or plain paths). */
object UriUtils {
    /**
     * The file path behind the URI: a content URI's DATA column, a file URI's path, a plain path
     * as it is; null when the provider gives no path.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            if (index >= 0) cursor.getString(index) else null
                        } else null
                    }
            } catch (e: Exception) {
                null
            }
            ContentResolver.SCHEME_FILE -> uri.path
            null -> uri.path
            else -> null
        }
    }
}
