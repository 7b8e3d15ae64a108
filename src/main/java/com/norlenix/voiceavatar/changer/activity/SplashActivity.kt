/*
 * Shows a full-screen splash layout, resets the open-ads shown count to zero and stores isSplash
 * as true in shared preferences. It then posts DeferredActivityTask(this, 1) on the main looper to
 * run after 2000 ms.
 */
package com.norlenix.voiceavatar.changer.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.ads.AdsHelperClass
import com.norlenix.voiceavatar.changer.ads.SharedPrefrenceClass

import app.listeners2.DeferredActivityTask

class SplashActivity : AppCompatActivity(){

    companion object {
        const val SPLASH_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; passing it as both value and mask
        // changes only that bit.
        getWindow().setFlags(1024, 1024)
        setContentView(R.layout.activity_splash)
        AdsHelperClass.setOpenAdsShowedCount(SPLASH_ZERO)
        val instance = SharedPrefrenceClass.getInstance()
        instance!!.setBoolean("isSplash", true)
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredActivityTask(this, 1),
            2000
        )
    }
}
