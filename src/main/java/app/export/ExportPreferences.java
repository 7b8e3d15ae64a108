/*
 * Wraps a private SharedPreferences file and an editor made from it, and reads back the saved
 * export quality.
 */
package app.export;

import android.content.Context;
import android.content.SharedPreferences;

import app.overlay2.RecordingHelper;

public final class ExportPreferences {
    public static final RecordingHelper VERSION = new RecordingHelper(5, 0);
    public static ExportPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    /**
     * Returns 0 both when prefs is null and when EXPORT_QUALITY was never stored.
     */
    public final int getExportQuality() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("EXPORT_QUALITY", 0);
        }
        return 0;
    }

    public ExportPreferences(Context context) {
        if (this.prefs == null) {
            // The file is named "temp".
            SharedPreferences sharedPreferences = context.getSharedPreferences("temp", Context.MODE_PRIVATE);
            this.prefs = sharedPreferences;
            // The editor is created once here; writes through it need commit or apply before they
            // are saved.
            this.editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        }
    }
}
