/*
 * Runs the text-to-audio screen on top of BaseBindingActivity, which asks it for a layout ID, a
 * fragment class, view setup and listeners. The isLoading flag holds the screen while work is in
 * progress. While it is set, back presses are ignored and the loading overlay stays visible after
 * a restart. Toolbar back, next and the locate layout all go to TxtToAudioAction, told apart by
 * mode 0, 1 or 2.
 */
package com.norlenix.voiceavatar.changer.activity

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView

import app.voicechanger.EffectsState
import app.binding.ActivityBaseBinding
import app.listeners2.TxtToAudioAction

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment

import kotlin.jvm.internal.Ref

import base.BaseBindingActivity
import utils.Preconditions2

class TxtToAudioActivity : BaseBindingActivity() {

    /**
     * Set back to false in initViews. While true, onBackPressed does nothing and onRestart leaves
     * the loading overlay in place.
     */
    var isLoading: Boolean = false
    var textToSpeech: TextToSpeech? = null
    var activity: TxtToAudioActivity? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var language: String = "en"
    override fun onFragmentAdded(baseFragment: BaseFragment) {
    }

    override fun getFragmentClass(): Class<*> {
        return EffectsState::class.java
    }

    override fun onBackPressed() {
        if (isLoading) {
            return
        }
        finish()
    }

    /**
     * Hides a leftover loading overlay when the user comes back to the screen, but only if no work
     * is still running.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isLoading) {
            (getViewBinding() as ActivityBaseBinding).loadingLayout.visibility = View.GONE
        }


    }

    override fun getLayoutId() : Int {
        // Besides returning the layout, this call stores the activity reference in the field as a
        // side effect.
        activity = this
        return R.layout.activity_txt_to_audio
    }

    override fun setupListeners() {
        Preconditions2.setClickListener(
            (getViewBinding() as ActivityBaseBinding).toolbar.backIcon as ImageView,
            TxtToAudioAction(this, 0)
        )
        Preconditions2.setClickListener(
            (getViewBinding() as ActivityBaseBinding).nextButton,
            TxtToAudioAction(this, 1)
        )
        Preconditions2.setClickListener(
            (getViewBinding() as ActivityBaseBinding).locateLayout,
            TxtToAudioAction(this, 2)
        )

    }

    override fun initViews() {
        val viewBinding = getViewBinding() as ActivityBaseBinding
        // The locate layout starts visible; tapping it sends mode 2 to TxtToAudioAction.
        viewBinding.locateLayout.visibility = View.VISIBLE
        viewBinding.toolbar.titleText.text = "Text to Audio"
        isLoading = false

    }

    companion object {
        const val initialMode = 0
    }
}
