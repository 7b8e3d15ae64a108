/*
 * Shows a screen with two collapsible sections, one built around the voice views and one around
 * the "_vdo" video views, each with an arrow and a panel below it. `onCreate` inflates the layout
 * through the lazy `binding` and reads intent extras to decide which section starts collapsed. It
 * then wires every tappable view to a `ChooseTypeClickListener` carrying a distinct integer code
 * and adds a top banner. The two collapse flags are shared state: whoever changes one must then
 * call the matching `update...Arrow` method, because only those methods sync the arrow icon and
 * panel visibility.
 */
package com.norlenix.voiceavatar.changer.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ChooseTypeBinding
import app.listeners2.ActivityResultHandler
import app.listeners2.ChooseTypeClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.adshandler.AdsHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import views.ViewFinder

class ChooseTypeActivity : AppCompatActivity() {

    /**
     * When true, the matching panel is hidden; these are public fields so code outside the
     * activity can flip them before calling the update methods.
     */
    @JvmField var voiceCollapsed: Boolean = false
    @JvmField var videoCollapsed: Boolean = false

    /**
     * Built on first access, which is the `setContentView` call in `onCreate`; inflating with a
     * null parent means layout params declared on the XML root are not applied.
     */
    val binding: ChooseTypeBinding by lazy {
        // Inflates the layout and binds its views; fails on the first required view that is missing
        val root = layoutInflater.inflate(R.layout.fragment_choose_type, null, false)
        // Always holds the ID of the lookup in progress, so a null result leaves the exception
        // naming that view; e.g. if `cl_below` is absent, bind exits right after `missingId`
        // became `R.id.cl_below`.
        var missingId = R.id.ads_container
        // A `return@bind` jumps past this block to the throw below, while success leaves the whole
        // lazy initializer through `return@lazy`.
        run bind@{
            val adsContainer = ViewFinder.findView(R.id.ads_container, root) as LinearLayout? ?: return@bind
            missingId = R.id.arrow_expand
            val arrowExpand = ViewFinder.findView(R.id.arrow_expand, root) as AppCompatImageView? ?: return@bind
            missingId = R.id.arrow_expand_vdo
            val arrowExpandVdo = ViewFinder.findView(R.id.arrow_expand_vdo, root) as AppCompatImageView? ?: return@bind
            missingId = R.id.card_videos
            // Must exist in the layout, but the found view is not passed into the binding.
            ViewFinder.findView(R.id.card_videos, root) as LinearLayout? ?: return@bind
            missingId = R.id.card_voices
            ViewFinder.findView(R.id.card_voices, root) as LinearLayout? ?: return@bind
            missingId = R.id.cl
            val cl = ViewFinder.findView(R.id.cl, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.cl_below
            val clBelow = ViewFinder.findView(R.id.cl_below, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.cl_bottom_vdo
            val clBottomVdo = ViewFinder.findView(R.id.cl_bottom_vdo, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.cl_main
            ViewFinder.findView(R.id.cl_main, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.cl_main_vdo
            ViewFinder.findView(R.id.cl_main_vdo, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.cl_top
            val clTop = ViewFinder.findView(R.id.cl_top, root) as ConstraintLayout? ?: return@bind
            missingId = R.id.convert_text
            val convertText = ViewFinder.findView(R.id.convert_text, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.create_video
            val createVideo = ViewFinder.findView(R.id.create_video, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.img_video
            ViewFinder.findView(R.id.img_video, root) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_voice
            ViewFinder.findView(R.id.img_voice, root) as AppCompatImageView? ?: return@bind
            missingId = R.id.record_audio
            val recordAudio = ViewFinder.findView(R.id.record_audio, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.text_title
            val textTitle = ViewFinder.findView(R.id.text_title, root) as TextView? ?: return@bind
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findView(R.id.toolbar, root) as MaterialToolbar? ?: return@bind
            missingId = R.id.upload_from_gallery
            val uploadFromGallery = ViewFinder.findView(R.id.upload_from_gallery, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.upload_from_gallery_vdo
            val uploadFromGalleryVdo = ViewFinder.findView(R.id.upload_from_gallery_vdo, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.video_card_subtitle_text
            ViewFinder.findView(R.id.video_card_subtitle_text, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.video_card_title_text
            ViewFinder.findView(R.id.video_card_title_text, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.view1
            // No cast here, so any `View` subclass satisfies this lookup.
            val view1 = ViewFinder.findView(R.id.view1, root) ?: return@bind
            missingId = R.id.view2
            val view2 = ViewFinder.findView(R.id.view2, root) ?: return@bind
            missingId = R.id.view2_vdo
            val view2Vdo = ViewFinder.findView(R.id.view2_vdo, root) ?: return@bind
            missingId = R.id.voice_card_subtitle_text
            ViewFinder.findView(R.id.voice_card_subtitle_text, root) as AppCompatTextView? ?: return@bind
            missingId = R.id.voice_card_title_text
            ViewFinder.findView(R.id.voice_card_title_text, root) as AppCompatTextView? ?: return@bind
            // The root is cast unchecked, so a layout whose root is not a `ConstraintLayout` fails
            // with `ClassCastException` instead of the message below.
            return@lazy ChooseTypeBinding(
                    root as ConstraintLayout, adsContainer,
                    arrowExpand, arrowExpandVdo, cl, clBelow, clBottomVdo,
                    clTop, convertText, createVideo, recordAudio, textTitle,
                    toolbar, uploadFromGallery, uploadFromGalleryVdo, view1, view2,
                    view2Vdo
            )
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Set in `onCreate` from the intent, becoming 0 when the extra is absent.
     */
    @JvmField var effectPosition: Int? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Registered during construction, which is before the activity is started; the second argument
     * (0 here, 1 below) tells the shared handler which launcher delivered the result.
     */
    @JvmField val firstPickLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 0))

    @JvmField val secondPickLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val voiceType = intent.getStringExtra("voiceType")
        val fromChooseFile = intent.getBooleanExtra("fromChooseFile", false)
        effectPosition = intent.getIntExtra("effectPosition", 0)

        // If `fromChooseFile` is true, both sections stay open. Otherwise an exact, case-sensitive
        // `"AUDIO"` collapses video and anything else collapses voice; e.g. `"audio"`, or a
        // missing extra (null never equals), collapses voice.
        if (fromChooseFile) {
            voiceCollapsed = false
            videoCollapsed = false
        }
        else if (voiceType.equals("AUDIO", ignoreCase = false)) videoCollapsed = true
        else voiceCollapsed = true

        binding.textTitle.text = this.getString(R.string.choose_file_type)

        // Must run after the flags above are settled, since it reads them to choose the icon and
        // visibility.
        updateVideoArrow()
        updateVoiceArrow()

        // Each view gets its own code from 0 to 7, and `ChooseTypeClickListener` uses that code to
        // pick the action, so changing a code changes what that view does.
        binding?.toolbar?.setNavigationOnClickListener(ChooseTypeClickListener(this, 0))

        binding?.cl?.setOnClickListener(ChooseTypeClickListener(this, 1))

        binding?.clTop?.setOnClickListener(ChooseTypeClickListener(this, 2))

        binding?.convertText?.setOnClickListener(ChooseTypeClickListener(this, 3))

        binding.recordAudio.setOnClickListener(ChooseTypeClickListener(this, 4))

        binding.uploadFromGallery?.setOnClickListener(ChooseTypeClickListener(this, 5))

        binding.uploadFromGalleryVdo.setOnClickListener(ChooseTypeClickListener(this, 6))

        binding?.createVideo?.setOnClickListener(ChooseTypeClickListener(this, 7))

        // The string passed with the activity is a label identifying this screen to the banner
        // call.
        binding.adsContainer.addView(AdsHandler.getInstance().getTopBanner(this, "ChooseTypeActivity"))
    }

    /**
     * Collapsed shows the upper-arrow icon and sets the panel to `GONE`, so it takes no layout
     * space; expanded shows the below-arrow icon and makes the panel visible.
     */
    fun updateVoiceArrow() {
        if (voiceCollapsed) {
            binding?.arrowExpand?.setImageResource(R.drawable.ic_upper_arrow)
            binding?.clBelow?.visibility = View.GONE
        } else {
            binding?.arrowExpand?.setImageResource(R.drawable.ic_below_arrow)
            binding?.clBelow?.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors `updateVoiceArrow` for the video section, driven by `videoCollapsed` and toggling
     * `clBottomVdo`.
     */
    fun updateVideoArrow() {
        if (videoCollapsed) {
           binding?.arrowExpandVdo?.setImageResource(R.drawable.ic_upper_arrow)
            binding?.clBottomVdo?.visibility = View.GONE
        } else {
            binding?.arrowExpandVdo?.setImageResource(R.drawable.ic_below_arrow)
            binding?.clBottomVdo?.visibility = View.VISIBLE
        }
    }
}
