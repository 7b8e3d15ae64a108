/*
 * Wraps one private SharedPreferences file in a lazily created singleton. getInstance builds it on
 * the first call from MainApplication.mInstance, so that application object must already be set.
 */
package com.norlenix.voiceavatar.changer.ads

import android.content.Context
import android.content.SharedPreferences
import com.norlenix.voiceavatar.changer.MainApplication

/** The voice changer's flags (isSplash, langKey …) in the SharedPreferences "voice_changer_prefs". */
class SharedPrefrenceClass private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE)

    fun setBoolean(key: String, value: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getBoolean right after sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    companion object {
        private var instance: SharedPrefrenceClass? = null

        @JvmStatic
        fun getInstance(): SharedPrefrenceClass {
            return instance ?: SharedPrefrenceClass(MainApplication.mInstance).also { instance = it }
        }
    }
}
