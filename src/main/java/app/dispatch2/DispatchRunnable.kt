/*
 * Runs one of several UI continuations through a single Runnable, chosen by the integer kind, with
 * target and argument cast to whatever that branch expects. The trimmer branch reads the video
 * length, sets up the player and thumbnail strip, and configures the range seekbars. The
 * projection branch gets a media projection once, stores it in ScreenRecordingApplication, and
 * creates a virtual display that feeds an image reader. The other branches show a failure toast,
 * open the saved-video preview, or scroll the billing list. In the trimmer branch, order matters:
 * totalDuration is written first because the gaps, seekbar bounds and thumbnail times all read it.
 */
package app.dispatch2

import android.app.ProgressDialog
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.MediaMetadataRetriever
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.pelvalix.recording.ScreenRecordingApplication
import com.pelvalix.recording.ui.activity.ProjectionActivity
import com.pelvalix.recording.utils.AppSharePreference
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity
import com.norlenix.voiceavatar.changer.activity.SaveActivity
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity

import engine.app.inapp.BillingListActivityNew
import com.gowtham.library.ui.ActVideoTrimmer

import actions.DeferredAction
import app.overlay.ScreenFrameListener
import app.overlay2.ProjectionStopCallback
import app.overlay2.RecordingTimer
import app.overlay2.RecordingTimerTask
import app.trimmer.TrimmerClickListener
import app.trimmer.TrimmerPlayerListener
import app.trimmer.TrimmerSeekCallbacks
import app.work.ActivityHolder

import java.io.File
import java.util.Objects

/**
 * kind picks the branch, and target and argument have no fixed type. Each branch casts them
 * itself, so a kind paired with objects of the wrong classes fails with a ClassCastException when
 * run() executes, not when the object is built.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            21 -> {
                val trimmer = target as ActVideoTrimmer
                val uri = argument as Uri
                Objects.toString(uri)
                Objects.toString(trimmer.uri)
                // The progress bar is hidden before any metadata work, so it goes away even if the
                // duration read below fails.
                trimmer.progressBar.setVisibility(8)
                // video duration in seconds, 0 when it cannot be read
                val duration = run {
                    var d = 0L
                    try {
                        // The retriever is released in the finally block even when the metadata is
                        // missing or can't be parsed. The outer catch then leaves d at 0. For
                        // example, 95000 ms becomes 95 s after the division by 1000.
                        d = MediaMetadataRetriever().run {
                            try {
                                setDataSource(trimmer, trimmer.uri)
                                val dur = extractMetadata(9)!!.toLong()
                                dur
                            } finally {
                                release()
                            }
                        } / 1000L
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    d
                }
                trimmer.totalDuration = duration

                // The three click listeners share one class and differ only by the integer code,
                // which lets one listener handle the large and small play buttons and the video
                // surface.
                trimmer.imagePlayPause.setOnClickListener(TrimmerClickListener(trimmer, 2))
                trimmer.imagePlayPauseSmall.setOnClickListener(TrimmerClickListener(trimmer, 3))
                trimmer.playerView.videoSurfaceView!!.setOnClickListener(TrimmerClickListener(trimmer, 4))

                try {
                    // Ordinals 1 to 3 map to the same trimType, and any other ordinal maps to 0.
                    // fixedGap and minGap both start at the full duration totalDuration.
                    trimmer.trimType = when (trimmer.trimVideoOptions.trimType.ordinal) {
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> 0
                    }
                    trimmer.fixedGap = trimmer.totalDuration
                    trimmer.minGap = trimmer.totalDuration
                    if (trimmer.trimType == 3) {
                        throw NullPointerException()
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                try {
                    // The player streams the uri as a progressive source and starts as soon as it
                    // is ready. Any exception is only printed, so the seekbar setup below still
                    // runs without a working player.
                    val dataSourceFactory = DefaultDataSource.Factory(trimmer)
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(trimmer.uri))
                    trimmer.videoPlayer.addMediaSource(mediaSource)
                    trimmer.videoPlayer.prepare()
                    trimmer.videoPlayer.playWhenReady = true
                    trimmer.videoPlayer.addListener(TrimmerPlayerListener(trimmer))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // one thumbnail frame per eighth of the duration
                    val interval = trimmer.totalDuration / 8L
                    val file = File(trimmer.uri.toString())
                    var frameNumber = 1
                    for (imageView in trimmer.imageViews) {
                        val frame = frameNumber.toLong()
                        // Glide's frame() takes microseconds, so interval * frame seconds is
                        // multiplied by 1000000. For example, totalDuration 40 gives an interval
                        // of 5, and the first three views show 5 s, 10 s and 15 s. With
                        // totalDuration 3, the interval is 0 and every thumbnail is taken at time
                        // 0.
                        val requestOptions: RequestOptions = RequestOptions().frame(interval * frame * 1000000L)
                        Glide.with(trimmer)
                            .load(file)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(imageView)
                        // frameNumber stops growing once it reaches totalDuration, so with more image
                        // views than seconds the last thumbnails repeat the same frame time.
                        if (frame < trimmer.totalDuration) {
                            frameNumber++
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                trimmer.seekbar.visibility = View.VISIBLE
                trimmer.txtStartDuration.visibility = View.VISIBLE
                trimmer.txtEndDuration.visibility = View.VISIBLE

                // The controller and the range seekbar both get totalDuration as their upper bound
                // before the trimType branch below narrows the selection. This keeps the later gap
                // values inside a range that has already been set.
                trimmer.seekbarController.absoluteMaxValue = trimmer.totalDuration.toFloat()
                trimmer.seekbarController.maxValue = trimmer.totalDuration.toFloat()

                trimmer.seekbarController.apply()
                trimmer.seekbar.maxValue = trimmer.totalDuration.toFloat()
                trimmer.seekbar.absoluteMaxValue = trimmer.totalDuration.toFloat()
                trimmer.seekbar.apply()

                // maxStartValue and absoluteMaxStartValue are set to the full duration here. Only
                // case 2 and case 3 below override them.
                trimmer.seekbar.maxStartValue = trimmer.totalDuration.toFloat()
                trimmer.seekbar.absoluteMaxStartValue = trimmer.totalDuration.toFloat()
                trimmer.seekbar.apply()

                // trimType chooses the starting selection: 1 and 2 apply fixedGap or minGap, 3
                // collapses the range to 0 and sets lastMaxValue to 0, and every other value keeps
                // lastMaxValue at totalDuration with gap set to 2.
                when (trimmer.trimType) {
                    1 -> {
                        trimmer.seekbar.fixGap = trimmer.fixedGap.toFloat()
                        trimmer.seekbar.apply()
                        trimmer.lastMaxValue = trimmer.totalDuration
                    }
                    2 -> {
                        trimmer.seekbar.absoluteMaxStartValue = trimmer.minGap.toFloat()
                        trimmer.seekbar.maxStartValue = trimmer.minGap.toFloat()
                        trimmer.seekbar.gap = trimmer.minGap.toFloat()
                        trimmer.seekbar.apply()
                        trimmer.lastMaxValue = trimmer.totalDuration
                    }
                    3 -> {
                        trimmer.seekbar.absoluteMaxStartValue = 0f
                        trimmer.seekbar.maxStartValue = 0f
                        trimmer.seekbar.gap = 0f
                        trimmer.seekbar.apply()
                        trimmer.lastMaxValue = 0L
                    }
                    else -> {
                        trimmer.seekbar.gap = 2f
                        trimmer.seekbar.apply()
                        trimmer.lastMaxValue = trimmer.totalDuration
                    }
                }

                // One TrimmerSeekCallbacks class serves all three listener roles, with a new
                // instance for each registration. These are attached last, after the bounds and
                // gaps are set.
                trimmer.seekbar.setOnRangeSeekbarFinalValueListener(TrimmerSeekCallbacks(trimmer))
                trimmer.seekbar.setOnRangeSeekbarChangeListener(TrimmerSeekCallbacks(trimmer))
                trimmer.seekbarController.setOnSeekbarFinalValueListener(TrimmerSeekCallbacks(trimmer))
            }
            22 -> {
                target as RecordingTimer
                argument as String
                RecordingTimerTask.state
            }
            23 -> {
                // The result comes from the screen-capture permission request. The projection is
                // created only while the shared field is null, so later runs reuse the stored
                // projection instead of asking the manager again.
                val activity = target as ProjectionActivity
                val result = argument as ActivityResult
                val mediaProjectionManager =
                    activity.getSystemService("media_projection") as MediaProjectionManager
                if (ScreenRecordingApplication.mediaProjection == null) {
                    // With no result data, run() returns before any virtual display is created,
                    // and activity.virtualDisplay keeps its previous value.
                    val data = result.data ?: return
                    ScreenRecordingApplication.mediaProjection = mediaProjectionManager.getMediaProjection(
                        result.resultCode, data
                    )
                    // Android 14+ refuses a capture display until a callback is registered.
                    ScreenRecordingApplication.mediaProjection?.registerCallback(ProjectionStopCallback(activity, 0), Handler(Looper.getMainLooper()))
                }
                // The listener owns the ImageReader whose surface receives the captured frames,
                // and it reports them on the main looper.
                val imageAvailableListener = ScreenFrameListener(
                    activity.windowManager, Handler(Looper.getMainLooper()), activity
                )
                val appSharePreference = AppSharePreference.getInstance(activity)
                // The width, height and density come from the stored preferences. If
                // AppSharePreference.getInstance returns null, all three become 0. The safe call
                // means nothing is created and virtualDisplay becomes null when no projection is
                // stored.
                activity.virtualDisplay = ScreenRecordingApplication.mediaProjection?.createVirtualDisplay(
                    "ProjectionActivity",
                    if (appSharePreference != null) (appSharePreference.displayWidth.value as Number).toInt() else 0,
                    if (appSharePreference != null) (appSharePreference.displayHeight.value as Number).toInt() else 0,
                    if (appSharePreference != null) (appSharePreference.densityDpi.value as Number).toInt() else 0,
                    1,
                    imageAvailableListener.imageReader.surface,
                    null as VirtualDisplay.Callback?,
                    null
                )
            }
            24 -> {
                val activity = target as ChooseTypeActivity
                // Failure path: the user sees a short toast and the pending progress dialog is
                // closed.
                val progressDialog = argument as ProgressDialog
                Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
            25 -> {
                val deferredAction = target as DeferredAction
                val filePath = argument as String
                (deferredAction.callback as ActivityHolder).activity.also {
                    it as SaveActivity
                    it.startActivity(
                        Intent(it, VideoPreviewActivity::class.java).putExtra(
                            "filePath", filePath
                        )
                    )
                    it.finish()
                    SaveActivity.showSaveAd(it)
                }
            }
            26 -> {
                val activity = target as VoiceChangerActivity
                val progressDialog = argument as ProgressDialog
                // Same failure handling as kind 24, here for the voice changer screen.
                Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
            else -> {
                // Any kind other than 21 to 26 lands here and is treated as the billing list case.
                val activity = target as BillingListActivityNew
                val recyclerView = argument as RecyclerView
                try {
                    // The list scrolls to its last item only when it holds more than one entry.
                    // For five items it scrolls to position 4. A null itemList fails the non-null
                    // assertion, and that exception is caught and printed below.
                    if (activity.itemList?.size!! > 1) {
                        recyclerView.smoothScrollToPosition(
                            activity.itemList?.let { it.size - 1 } ?: 0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
