/*
 * Holds one process-wide accessor for the recorder's SharedPreferences and screen metrics.
 * getInstance creates it lazily. The init block opens "MySharedPref", one shared editor, the
 * external "ScreenRecording" directory and the WindowManager. Settings are read as nullable ints
 * and written through the shared editor.
 */
package com.pelvalix.recording.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File

class AppSharePreference(context: Context){
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var instance: AppSharePreference? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads that both saw null from building
         * two instances.
         */
        @JvmStatic
        fun getInstance(context: Context): AppSharePreference =
            instance ?: synchronized(this) {
                // The stored object gets the application context, so the static instance does not
                // hold an Activity.
                instance ?: AppSharePreference(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun getRecorderSettings(context: Context): AppSharePreference = getInstance(context)
    }


    @JvmField
    var prefs: SharedPreferences?=null
    @JvmField
    var editor: SharedPreferences.Editor?=null
    private var storageDir:File?=null
    private var windowManager: WindowManager?=null

    init {
        if(prefs==null){
            prefs=context.getSharedPreferences("MySharedPref",Context.MODE_PRIVATE)
        }
        if(editor==null){
            editor=prefs?.edit()
        }
        if(storageDir==null){
            // getExternalFilesDir can return null when shared storage is unavailable, leaving
            // storageDir null.
            storageDir = context.getExternalFilesDir("ScreenRecording")
        }
        if(windowManager==null){
            windowManager=(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        }


    }

    private val displayMetrics by lazy{
        DisplayMetrics().apply { ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager).defaultDisplay.getRealMetrics(this) }
    }
    /**
     * displayHeight, displayWidth and densityDpi are Lazy objects, not values: callers read
     * .value, and each one queries the real display metrics separately, once.
     */
    val displayHeight = lazy{
        DisplayMetrics().apply { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(this) }.heightPixels
    }
    val displayWidth = lazy {
        DisplayMetrics().apply { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(this) }.widthPixels
    }

    val densityDpi = lazy {
        DisplayMetrics().apply { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(this) }.densityDpi
    }

    /**
     * A missing key gives 0 for bitrate and fps and 3 for resolution; the result is null only if
     * prefs is null.
     */
    fun getVideoBitrate() = prefs?.getInt("videoBitrate",0)

    fun getVideoFps() = prefs?.getInt("videoFps",0)

    fun getVideoResolution() = prefs?.getInt("videoResolution", 3)

    fun setVideoResolution(videoResolution: Int?){
        // A null resolution is stored as 0, not removed, so a later read returns 0 rather than the
        // default 3; apply writes asynchronously.
        editor?.putInt("videoResolution",videoResolution?:0) ;editor?.apply()
    }





}
