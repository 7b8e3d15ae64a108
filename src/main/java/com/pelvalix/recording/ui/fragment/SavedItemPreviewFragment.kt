/*
 * Shows a saved video in a VideoView with a play/pause toggle, a seek bar, and share, delete, edit
 * and file-info actions. onViewCreated reads the "fileTitle" and "fileUri" arguments, sets up the
 * toolbar and listeners, and loads the video. onClick routes every tap by view id. The handler and
 * progressRunnable pair is posted when playback starts and removed by pausePlayback, which both
 * taps and onPause go through.
 */
package com.pelvalix.recording.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.action.DeferredAction
import app.callback.PlayIconHider
import app.callback3.CallbackAdapter
import app.click.ClickDispatcher
import sheet.DeleteSheetClickListener
import app.imaging.PopupMenu
import app.items.SavedFileItem
import app.recorder3.MediaPreparedListener
import app.recorder3.PlaybackCompletionListener
import app.task.TaskRunnable
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentSavedItemPreviewBinding
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity
import com.pelvalix.recording.ui.bottomsheet.FileIInfoBottomSheet
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts

class SavedItemPreviewFragment : BaseFragment<FragmentSavedItemPreviewBinding>(
    FragmentSavedItemPreviewBinding::inflate
), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    var videoUri: Uri? = null
    var fileTitle: String? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    var progressRunnable: TaskRunnable? = null
    /**
     * Toggle state kept by this fragment alone; it flips on every play or video tap, apart from
     * what the VideoView reports.
     */
    var playing = false
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it is started. Results from the edit intent go to CallbackAdapter.
     */
    val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 17) as ActivityResultCallback<ActivityResult>)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Created only when null, so a recreated view reuses the same handler and runnable.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        if (progressRunnable == null) progressRunnable = TaskRunnable(this)
        (activity as ScreenRecordingActivity).setSupportActionBar(binding.toolbar)
        val supportActionBar = (activity as ScreenRecordingActivity).getSupportActionBar()
        fileTitle = arguments?.getString("fileTitle")
        supportActionBar?.apply {
            setTitle(fileTitle)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_btn)
        }
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 15))
        binding.ivPlay.setOnClickListener(this)
        binding.vvFile.setOnClickListener(this)
        binding.rlShare.setOnClickListener(this)
        binding.rlDelete.setOnClickListener(this)
        binding.videoProgressBar.setOnSeekBarChangeListener(this)
        binding.rlEditVideo.setOnClickListener(this)
        binding.fileInfo.setOnClickListener(this)
        binding.videoViewContainer.setOnClickListener(this) // Ensure the container can be clicked

        // A missing "fileUri" argument leaves videoUri null.
        videoUri = arguments?.getString("fileUri")?.let { Uri.parse(it) }

        binding.vvFile.apply {
            setVideoURI(videoUri)
            // Seeks to 1 ms so the view is placed at the start of the clip before playback begins.
            seekTo(1)
            setOnPreparedListener(MediaPreparedListener(this@SavedItemPreviewFragment, INITIAL_VALUE))
            setOnCompletionListener(PlaybackCompletionListener(this@SavedItemPreviewFragment, 1))
        }

        binding.videoProgressBar.max = binding.vvFile.duration

        (activity as ScreenRecordingActivity).onPreviewOpened()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Puts playback back at 1 ms each time the fragment resumes.
        binding.vvFile.seekTo(1)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Seeks only when the thumb is released; a null seek bar seeks to 0.
        binding.vvFile.seekTo(seekBar?.progress ?: INITIAL_VALUE)
    }

    /**
     * Left empty, so dragging does not seek while the thumb moves.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    fun pausePlayback() {
        if (binding.vvFile.isPlaying) {
            binding.vvFile.pause()
            binding.ivPlay.setImageResource(R.drawable.ic_play_btn)
            // If progressRunnable is null this returns after the video is paused and the icon is
            // changed, and nothing is removed.
            handler?.removeCallbacks(progressRunnable ?: return)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the play icon or the video gives the same toggle.
            binding.ivPlay.id, binding.vvFile.id -> {
                binding.ivPlay.visibility = View.VISIBLE
                // Uses a new main-looper Handler rather than the handler field, so removeCallbacks
                // in pausePlayback does not cancel this 2 s hide.
                Handler(Looper.getMainLooper()).postDelayed(PlayIconHider(this, 15), 2000L)
                if (playing) {
                    pausePlayback()
                } else {
                    if (!binding.vvFile.isPlaying) {
                        binding.vvFile.start()
                        binding.ivPlay.setImageResource(R.drawable.ic_pause_btn)
                        progressRunnable?.let { handler?.postDelayed(it, 100L) }
                    }
                }
                // Flips whichever branch ran. For example, with playing false the first tap starts
                // the video and sets it true, and the next tap pauses it and sets it false.
                playing = !playing  // Toggle the playing state
            }
            binding.rlShare.id -> {
                // Passes a one-item list holding the current video URI.
                showSaveBottomSheet(arrayListOf(SavedFileItem(videoUri, true)))

            }
            binding.rlDelete.id -> {
                DeleteSheetClickListener(DeferredAction(this, 5)).show(requireContext())
            }
            binding.rlEditVideo.id -> {
                val editor = PopupMenu(videoUri.toString(), false)
                editor.prepare()
                val intent = editor.buildIntent(activity)
                // The edit intent is launched through shareLauncher, so its result reaches the
                // same callback.
                shareLauncher.launch(intent)
            }
            binding.fileInfo.id -> {
                // A null URI or null path gives an empty string.
                FileIInfoBottomSheet(videoUri?.path ?: "").show(childFragmentManager, "File Info")
            }
        }
    }

}
