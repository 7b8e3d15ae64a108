package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The voice changer's SharedPreferences "voice_changer" and its editor, one per process. */
public class PrefManager {
    public static PrefManager instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("voice_changer", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
