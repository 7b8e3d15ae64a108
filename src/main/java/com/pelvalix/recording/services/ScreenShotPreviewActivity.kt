/*
 * Shows a preview screen for a captured item. It inflates and validates its layout, loads the
 * image at the videoPath extra into the main thumbnail, fills the saved-item thumbnails from a
 * background load, routes the six tappable views to one shared ClickDispatcher and adds a native
 * ad view. The binding is built lazily on first access in onCreate, and that access must happen
 * before any view is touched. The screen finishes itself whenever it is paused or backed out of,
 * so it never stays in the back stack.
 */
package com.pelvalix.recording.services

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.adshandler.AdsHandler
import views.ViewFinder
import app.recorder2.PreviewUpdateRunnable
import app.overlay2.RecordingHelper
import viewbinding.ShotPreviewBindings

class ScreenShotPreviewActivity : AppCompatActivity() {

    /**
     * Built once, on first access. Each child view is looked up in turn, and missingId is set just
     * before each lookup. Whichever lookup returns null leaves its own ID there, and control falls
     * through to the throw below. For example, if capture is absent, missingId holds R.id.capture
     * and the exception names that resource. Four of the checked views are only tested for
     * presence and are not passed to the binding.
     */
    val binding: ShotPreviewBindings by lazy {
        val view = layoutInflater.inflate(R.layout.activity_screen_shot, null, false)
        // Every required child view must exist; the first missing one is reported by its resource name
        var missingId = R.id.ads_container
        val adsContainer = ViewFinder.findChildViewById(R.id.ads_container, view) as LinearLayoutCompat?
        if (adsContainer != null) {
            missingId = R.id.all_videos_container
            if ((ViewFinder.findChildViewById(R.id.all_videos_container, view) as LinearLayoutCompat?) != null) {
                missingId = R.id.button_container
                if ((ViewFinder.findChildViewById(R.id.button_container, view) as LinearLayoutCompat?) != null) {
                    missingId = R.id.cancel
                    val cancel = ViewFinder.findChildViewById(R.id.cancel, view) as AppCompatImageView?
                    if (cancel != null) {
                        missingId = R.id.capture
                        val capture = ViewFinder.findChildViewById(R.id.capture, view) as Button?
                        if (capture != null) {
                            missingId = R.id.delete_button
                            val deleteButton = ViewFinder.findChildViewById(R.id.delete_button, view) as Button?
                            if (deleteButton != null) {
                                missingId = R.id.nestedScrollView
                                if ((ViewFinder.findChildViewById(R.id.nestedScrollView, view) as NestedScrollView?) != null) {
                                    missingId = R.id.saved_video
                                    if ((ViewFinder.findChildViewById(R.id.saved_video, view) as AppCompatTextView?) != null) {
                                        missingId = R.id.saved_video_thumbnail_1
                                        val savedVideoThumbnail1 =
                                            ViewFinder.findChildViewById(R.id.saved_video_thumbnail_1, view) as ShapeableImageView?
                                        if (savedVideoThumbnail1 != null) {
                                            missingId = R.id.saved_video_thumbnail_2
                                            val savedVideoThumbnail2 =
                                                ViewFinder.findChildViewById(R.id.saved_video_thumbnail_2, view) as ShapeableImageView?
                                            if (savedVideoThumbnail2 != null) {
                                                missingId = R.id.saved_video_thumbnail_3
                                                val savedVideoThumbnail3 =
                                                    ViewFinder.findChildViewById(R.id.saved_video_thumbnail_3, view) as ShapeableImageView?
                                                if (savedVideoThumbnail3 != null) {
                                                    missingId = R.id.sell_all_videos
                                                    val sellAllVideos =
                                                        ViewFinder.findChildViewById(R.id.sell_all_videos, view) as AppCompatTextView?
                                                    if (sellAllVideos != null) {
                                                        missingId = R.id.share_button
                                                        val shareButton = ViewFinder.findChildViewById(R.id.share_button, view) as Button?
                                                        if (shareButton != null) {
                                                            missingId = R.id.video_thumbnail
                                                            val videoThumbnail =
                                                                ViewFinder.findChildViewById(R.id.video_thumbnail, view) as ShapeableImageView?
                                                            if (videoThumbnail != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // cast fails with a ClassCastException if the layout
                                                                // root is not a ConstraintLayout.
                                                                return@lazy ShotPreviewBindings(
                                                                    view as ConstraintLayout,
                                                                    adsContainer,
                                                                    cancel,
                                                                    capture,
                                                                    deleteButton,
                                                                    savedVideoThumbnail1,
                                                                    savedVideoThumbnail2,
                                                                    savedVideoThumbnail3,
                                                                    sellAllVideos,
                                                                    shareButton,
                                                                    videoThumbnail
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached from a failed lookup; getResourceName turns the numeric ID into its full
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Read from the launching intent on first use; it is null when the extra was not supplied.
     */
    val videoPath = lazy {
        intent.getStringExtra("videoPath")
    }

    /**
     * One dispatcher instance handles clicks for all six tappable views registered in onCreate.
     */
    private val clickListener = ClickDispatcher(this, 4)

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the lazy inflation and validation, so a missing view crashes
        // at this point.
        setContentView(binding.root)
        // The main thumbnail is loaded first from the path; the saved-item thumbnails are filled
        // asynchronously afterwards.
        Glide.with(this).load(videoPath.value).into(binding.videoThumbnail)
        loadVideoThumbnail()
        with(binding) {
            cancel.setOnClickListener(clickListener)
            sellAllVideos.setOnClickListener(clickListener)
            capture.setOnClickListener(clickListener)
            deleteButton.setOnClickListener(clickListener)
            shareButton.setOnClickListener(clickListener)
            videoThumbnail.setOnClickListener(clickListener)
        }
        // A fresh native ad view is added each time onCreate runs, keyed by this screen's page
        // identifier.
        binding.adsContainer.addView(
            AdsHandler.getInstance()
                .getNativeLargeView(this, "PAGE_ID_MEDIA_PREVIEW_WINDOW")
        )
    }

    /**
     * Any pause, such as switching apps or opening another activity, ends this screen rather than
     * leaving it behind.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    /**
     * Loads recordings off the main thread and posts a PreviewUpdateRunnable to the main looper
     * only when at least one recording exists, since views may only be changed on the main thread.
     * With an empty list nothing is posted and the thumbnails keep their layout defaults.
     */
    private fun loadVideoThumbnail() {
        Thread {
            RecordingHelper.loadRecordings(this) { dataList ->
                if (dataList.isNotEmpty()) {
                    val runnable = PreviewUpdateRunnable(1, this, dataList)
                    Handler(Looper.getMainLooper()).post(runnable)
                }
            }
        }.start()
    }

    /**
     * A zero flag value exposed to Java callers as a static field.
     */
    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
