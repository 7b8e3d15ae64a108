/*
 * Logs at debug level; String.valueOf turns a null message into the text "null".
 */
package com.norlenix.voiceavatar.changer.ads;

import android.util.Log;

public class Utility {
    public static void PrintLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
