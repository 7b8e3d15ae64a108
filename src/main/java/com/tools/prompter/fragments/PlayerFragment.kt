/*
 * Plays a preview recording in a VideoView and keeps a seek bar and two time labels in step with a
 * MediaPlayer. onViewCreated binds the layout views, reads the script and video location from the
 * arguments, starts playback and wires the click listeners. A handler posts progressUpdater, which
 * the seek bar listener cancels while the thumb is held and reposts after seeking. Lifecycle
 * callbacks save and restore the playback position and cancel pending updates, and onDestroy
 * releases the MediaPlayer.
 */
package com.tools.prompter.fragments

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import binding.VideoPlayerBinding
import app.callbacks.MultiTypeCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.model.ScriptModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.File
import app.recorder3.MediaPreparedListener
import app.callback.DelayedAction as IndexedRunnable
import app.task.TaskRunnable
import storage.UriUtils

class PlayerFragment : BaseFragment(R.layout.fragment_player), MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener {

    @JvmField
    var binding: VideoPlayerBinding? = null
    var hostContext: Context? = null
    var script: ScriptModel? = null
    var previewVideoPath: String? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * Playback position in milliseconds, saved by onPause and restored by onResume; the first
     * resume starts from 0.
     */
    var pausedPosition = DEFAULT_POSITION
    @JvmField
    val handler = Handler()
    @JvmField
    val progressUpdater = TaskRunnable(this,27)
    val resultLauncher =
        registerForActivityResult(StartActivityForResult(), MultiTypeCallback(13) as ActivityResultCallback<ActivityResult>)

    override fun onAttach(context: Context) {
        // Only the first context is kept, so a later attach leaves hostContext unchanged.
        if (hostContext == null) {
            hostContext = context
        }
        super.onAttach(context)
    }

    // Formats milliseconds as [h:]m:ss
    fun formatTime(time: Long): String {
        // Splits milliseconds into hours, minutes and seconds, e.g. 3,725,000 gives 1, 2 and 5,
        // formatted "1:2:05"; only seconds are zero padded, and 65,000 gives "1:05".
        val hours = (time / HOURS_TO_MILLIS).toInt()
        val minutes = ((time % HOURS_TO_MILLIS) / MINUTES_TO_MILLIS).toInt()
        val seconds = (((time % HOURS_TO_MILLIS) % MINUTES_TO_MILLIS) / SECONDS_TO_MILLIS).toInt()
        return StringBuilder()
            .append(if (hours > 0) "${hours}:" else "")
            .append("${minutes}:")
            .append(if (seconds < TEN_SECONDS) "0${seconds}" else "$seconds")
            .toString()
    }

    fun updateProgress() {
        // Both values are in milliseconds from the MediaPlayer, and the !! calls require it to be
        // set.
        val durationInSeconds = mediaPlayer!!.duration.toLong()
        (mediaPlayer!!.currentPosition.toLong()).also { timestampInSeconds ->
            binding?.timeText?.text = formatTime(durationInSeconds)
            binding?.durationText?.text = formatTime(timestampInSeconds)
            // Progress is a whole-second percentage: position 45,500 and duration 90,000 give 45 /
            // 90.0 * 100 = 50.
            binding?.progressBar?.progress = ((timestampInSeconds / SECONDS_TO_MILLIS.toFloat()).toInt()
                .toLong() / (durationInSeconds / SECONDS_TO_MILLIS.toFloat()).toInt()
                .toLong().toDouble() * PERCENT_FACTOR).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a view the layout must contain and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        requireChild<LinearLayoutCompat>(R.id.adsBanner)
        requireChild<ConstraintLayout>(R.id.clSeekbar)
        binding = VideoPlayerBinding(
            view as ConstraintLayout,
            requireChild<LinearLayoutCompat>(R.id.llDelete),
            requireChild<LinearLayoutCompat>(R.id.llEdit),
            requireChild<LinearLayoutCompat>(R.id.llShare),
            requireChild<AppCompatTextView>(R.id.recording_player_end),
            requireChild<AppCompatImageView>(R.id.recording_player_play),
            requireChild<AppCompatSeekBar>(R.id.recording_player_seek),
            requireChild<AppCompatTextView>(R.id.recording_player_start),
            requireChild<RelativeLayout>(R.id.rl).also { requireChild<AppBarLayout>(R.id.rlToolbar) },
            requireChild<MaterialToolbar>(R.id.toolbar),
            requireChild<VideoView>(R.id.video)
        )
        mediaPlayer = MediaPlayer()
        binding?.toolbar?.setNavigationOnClickListener(PlayerFragmentClickListener(this, 0))
        // The passed script is used only for its createdAt; the observer then fills script with
        // the view model's copy each time that data changes.
        val scriptData = (arguments?.getSerializable("script_data")) as ScriptModel?
        previewVideoPath = arguments?.getString("preview_video")
        scriptData?.let { scriptViewModel().getScriptByCreatedAt(it.createdAt)?.observe(viewLifecycleOwner) { script = it as ScriptModel? } }

        binding?.videoContainer?.setOnClickListener(PlayerFragmentClickListener(this, 4))
        // Runs the delayed action once, two seconds after the view is set up.
        Handler().postDelayed(IndexedRunnable(this, 16), DELAY_MS)

        binding?.progressBar?.setOnSeekBarChangeListener(this)
        mediaPlayer!!.setOnCompletionListener(this)
        // previewVideoPath holds a URI string; the resolved path gives both the toolbar title (the
        // file name) and the VideoView source. hostContext is set in onAttach, which runs before
        // this.
        val videoPath = UriUtils.getPath(hostContext!!, Uri.parse(previewVideoPath))
        binding?.toolbar?.title = File(videoPath.toString()).name
        binding?.videoView?.setVideoPath(videoPath)
        binding?.videoView?.start()
        binding?.videoView?.setOnPreparedListener(MediaPreparedListener(this, 1))

        binding?.rightControls?.setOnClickListener(PlayerFragmentClickListener(this, 1))
        binding?.controlsLayout?.setOnClickListener(PlayerFragmentClickListener(this, 2))
        binding?.leftControls?.setOnClickListener(PlayerFragmentClickListener(this, 3))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Left empty so dragging does not seek; the seek happens once in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekBar: SeekBar) { handler.removeCallbacks(progressUpdater) }
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handler.removeCallbacks(progressUpdater)
        // Progress is read as a percent of the duration in whole seconds: progress 40 with
        // duration 125,400 ms gives 0.4 * 125 = 50, so playback seeks to 50,000 ms.
        val seekPosition = (((seekBar.progress.toDouble() / SEEK_FACTOR) * (mediaPlayer!!.duration / SECONDS_TO_MILLIS)).toInt()) * SECONDS_TO_MILLIS
        mediaPlayer!!.seekTo(seekPosition)
        // Updates restart 100 ms after the seek, having been stopped when the touch began.
        handler.postDelayed(progressUpdater, UPDATE_DELAY_MS)
    }

    override fun onCompletion(mp: MediaPlayer) {
        handler.removeCallbacks(progressUpdater)
        binding?.durationText?.text = formatTime(mp.duration.toLong())
        // Shows the finished state: full bar, total duration in the label, play button unselected.
        binding?.progressBar?.progress = binding?.progressBar?.max!!
        binding?.playButton?.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        binding?.videoView?.seekTo(pausedPosition)
        binding?.videoView?.start()
    }

    override fun onPause() {
        super.onPause()
        // The !! requires binding to be set; the position is read before pause so onResume can
        // seek back to it.
        pausedPosition = binding?.videoView?.currentPosition!!
        binding?.videoView?.pause()
        handler.removeCallbacks(progressUpdater)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(progressUpdater)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressUpdater)
        // progressUpdater was removed just before, so no pending run of it follows the release.
        mediaPlayer!!.release()
    }

    companion object {
        private const val DELAY_MS = 2000L
        private const val UPDATE_DELAY_MS = 100L
        private const val HOURS_TO_MILLIS = 3600000L
        private const val MINUTES_TO_MILLIS = 60000L
        private const val SECONDS_TO_MILLIS = 1000
        private const val TEN_SECONDS = 10
        private const val PERCENT_FACTOR = 100.0
        /**
         * The seek bar is read as a 0 to 100 percent scale, matching PERCENT_FACTOR in
         * updateProgress.
         */
        private const val SEEK_FACTOR = 100
        const val DEFAULT_POSITION = 0
    }
}
