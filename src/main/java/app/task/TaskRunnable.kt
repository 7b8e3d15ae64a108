/*
 * Runs small UI jobs on Android handlers, each picked by an integer kind and acting on a target
 * object cast to that kind's screen or binding type. Several kinds keep themselves going by
 * posting the same instance back to a handler every 100 ms or 1 s, refreshing timer text, playback
 * position, progress bars or a trimmer seekbar. The loop runs only while each run gets to its
 * postDelayed call. Other kinds do one-shot work: they label a file's size, update an effect
 * owner, or run pending data-binding work.
 */
package app.task

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.binding.PlayerBinding
import com.gowtham.library.ui.ActVideoTrimmer
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment
import com.pelvalix.recording.utils.VideoUtils as TimeFormat
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity
import com.norlenix.voiceavatar.changer.activity.MusicPlayerActivity
import com.tools.prompter.fragments.PlayerFragment
import com.tools.prompter.fragments.RecordFragment
import com.pelvalix.recording.databinding.FragmentSavedItemPreviewBinding as SavedItemPreviewBinding
import java.io.File
import java.text.DecimalFormat
import databinding.DataBinding as BoundView

/**
 * Runs one of many small jobs, chosen by kind, against target. Each kind casts target to its own
 * type, so a mismatched pair throws ClassCastException. Any kind without a branch does nothing.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Fixes kind to 19, the saved-item preview refresh loop.
     */
    constructor(fragment: SavedItemPreviewFragment) : this(fragment, 19)

    /**
     * Dispatches on kind. Branches that repost pass this same instance, so each loop keeps one
     * runnable object rather than creating a new one per tick.
     */
    override fun run() {
        when (kind) {
            28 -> {
                val timerRun = target as RecordFragment
                timerRun.startTime = SystemClock.uptimeMillis() - timerRun.elapsedTime
                val elapsedTime = timerRun.startTime + timerRun.pausedTime
                // Whole seconds are split into hours, minutes and seconds. For example, 3725 s
                // gives 1 h, 2 min and 5 s, shown as "01:02:05". Hours are not wrapped, so 100 or
                // more hours print with three digits.
                val i2 = (elapsedTime / 1000).toInt()
                val i3 = i2 / 3600
                val i4 = (i2 / 60) % 60
                val i5 = i2 % 60
                val binding = timerRun.binding
                binding?.timerText?.let {
                    it.text = "${String.format("%02d", i3)}:${String.format("%02d", i4)}:${String.format("%02d", i5)}"
                }
                // Refreshes ten times a second.
                timerRun.mainHandler.postDelayed(this, 100L)
                return
            }
            27 -> {
                // The repost sits inside the try, so a failed cast or updateProgress call prints
                // the stack trace and ends this loop.
                try {
                    val playerFragment = target as PlayerFragment
                    playerFragment.updateProgress()
                    (target as PlayerFragment).handler.postDelayed(this, 100L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            26 -> {
                // The wrapped runnable uses this task as its target, and kind 25 returns as soon
                // as it runs.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 25), 3000L)
                return
            }
            25, 24 -> return
            23 -> {
                val actMusicPlayer = target as MusicPlayerActivity
                // The !! makes a missing view id throw NullPointerException, not skip the update.
                val detailTextView = (actMusicPlayer.getBinding() as PlayerBinding).playerView.findViewById<TextView>(R.id.tv_detail)!!
                val durationTextView = (actMusicPlayer.getBinding() as PlayerBinding).playerView.findViewById<TextView>(R.id.exo_duration)!!
                val len = File(actMusicPlayer.filePath)
                val df = DecimalFormat("0.00")
                val fileSize = len.length().toFloat()
                // The unit is written before the number. A 2,097,152-byte file gives "MB2.00" and
                // an empty file gives "KB0.00". Sizes of 1024 GB or more get an empty label.
                val fileSizeText = when {
                    fileSize < 1024f * 1024f -> "KB${df.format(fileSize / 1024f)}"
                    fileSize < 1024f * 1024f * 1024f -> "MB${df.format(fileSize / (1024f * 1024f))}"
                    fileSize < 1024f * 1024f * 1024f * 1024f -> "GB${df.format(fileSize / (1024f * 1024f * 1024f))}"
                    else -> ""
                }
                // Takes whatever the duration view shows at that moment, so the detail text is
                // only as current as that view.
                detailTextView.text = "${durationTextView.text} | $fileSizeText"
                return
            }
            22 -> {
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 21), 3000)
                return
            }
            21 -> {}
            20 -> {
                (target as ChangeEffectActivity).owner.update()
                return
            }
            19 -> {
                val savedItemPreviewFragment = target as SavedItemPreviewFragment
                // The cast to the preview binding type throws if the fragment holds a different
                // binding.
                val binding = savedItemPreviewFragment.binding as SavedItemPreviewBinding
                val totalDurationMs = binding.videoView.duration
                val currentPositionMs = binding.videoView.currentPosition
                val totalDurationStr = TimeFormat.formatDuration(totalDurationMs.toLong())
                binding.durationText.text = totalDurationStr
                val currentPositionStr = TimeFormat.formatDuration(currentPositionMs.toLong())
                binding.positionText.text = currentPositionStr
                // The progress bar is set from the raw millisecond position, so its max must use
                // the same unit for the bar to fill correctly.
                binding.progressBar.progress = binding.videoView.currentPosition
                val handler = savedItemPreviewFragment.handler
                // A null handler ends the loop, because nothing is posted again.
                handler?.postDelayed(this, 100L)
                return
            }
            18 -> {
                val audioFragment = target as PlaySavedAudioFragment
                audioFragment.updateProgress()
                // A new main-looper Handler is made on every tick, so this loop cannot be
                // cancelled through a handler stored on the fragment.
                Handler(Looper.getMainLooper()).postDelayed(this, 1000L)
                return
            }
            17 -> {
                val trimmerActivity = target as ActVideoTrimmer
                try {
                    // currentDuration is kept in whole seconds so it can be compared with
                    // lastMaxValue and fed to the seekbar.
                    trimmerActivity.currentDuration = trimmerActivity.videoPlayer.currentPosition / 1000
                    trimmerActivity.txtPlayedDuration.text = ActVideoTrimmer.formatMillis(trimmerActivity, trimmerActivity.videoPlayer.currentPosition)
                    trimmerActivity.txtTotalDuration.text = ActVideoTrimmer.formatMillis(trimmerActivity, trimmerActivity.videoPlayer.duration)
                    // Both values are cut down to whole seconds before dividing. A position of
                    // 45,600 ms in a 120,000 ms video gives 45 / 120 * 100, shown as 37.
                    trimmerActivity.playedProgressBar.progress = ((trimmerActivity.videoPlayer.currentPosition.toFloat() / 1000).toLong().toDouble()
                            / (trimmerActivity.videoPlayer.duration.toFloat() / 1000).toLong() * 100).toInt()
                    if (trimmerActivity.videoPlayer.playWhenReady) {
                        // Once currentDuration passes lastMaxValue, playback is paused.
                        if (trimmerActivity.currentDuration > trimmerActivity.lastMaxValue) {
                            trimmerActivity.videoPlayer.playWhenReady = false
                        } else {
                            val seekbar = trimmerActivity.seekbarController
                            // While playing inside the range, the seekbar's start thumb follows
                            // the playback position.
                            seekbar.minStartValue = trimmerActivity.currentDuration.toInt()
                            seekbar.apply()
                        }
                    }
                } finally {
                    // finally reposts updateSeekbar every second even when reading the player fails.
                    trimmerActivity.seekHandler.postDelayed(trimmerActivity.updateSeekbar, 1000L)
                }
                return
            }
            7 -> {
                // pendingRebind is cleared under a lock on this runnable, so a new rebind request
                // after this point schedules fresh work.
                synchronized(this) {
                    (target as BoundView).pendingRebind = false
                }
                // Drains every queued reference without acting on any of them.
                while (BoundView.REFERENCE_QUEUE.poll() != null) {}
                // Removing the listener before adding it keeps it registered once per detached
                // root. Bindings then wait until the view is attached again.
                if (!(target as BoundView).root.isAttachedToWindow) {
                    val view = (target as BoundView).root
                    view.removeOnAttachStateChangeListener(BoundView.REATTACH_LISTENER)
                    view.addOnAttachStateChangeListener(BoundView.REATTACH_LISTENER)
                } else if ((target as BoundView).executingBindings) {
                    (target as BoundView).requestRebind()
                } else if ((target as BoundView).hasPendingBindings()) {
                    (target as BoundView).executingBindings = true
                    (target as BoundView).executeBindings()
                    (target as BoundView).executingBindings = false
                }
                return
            }
        }
    }
}
