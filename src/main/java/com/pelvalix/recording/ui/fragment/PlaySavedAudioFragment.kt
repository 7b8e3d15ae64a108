/*
 * Plays back one saved recording whose path arrives in the fragment arguments. onCreate derives
 * the file name, modification date and duration before any view exists. onViewCreated then shows
 * those values, wires the toolbar and builds an asynchronously prepared MediaPlayer. The playing
 * flag and mediaPlayer are shared by the play/pause handler, onPause and onDestroyView, which
 * pause or release the player.
 */
package com.pelvalix.recording.ui.fragment

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentPlaySavedAudioBinding
import com.pelvalix.recording.ui.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import app.callback3.CallbackAdapter
import app.recorder3.AudioPreparedListener
import app.recorder3.PlaybackCompletionListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PlaySavedAudioFragment : BaseFragment<FragmentPlaySavedAudioBinding>(FragmentPlaySavedAudioBinding::inflate) {

    @JvmField
    var playing = false
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var fileName: String = ""
    var dateText: String = ""
    var durationText: String = ""
    var filePath: String = ""
    var audioUri: Uri? = null

    /**
     * Splits milliseconds into whole hours, minutes and seconds, printing hours only when nonzero
     * and padding seconds to two digits; for example, 65,000 ms gives 1 minute and 5 seconds,
     * shown as "1:05".
     */
    fun formatTime(milliseconds: Long): String {
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()
        val seconds = (milliseconds % (1000 * 60) / 1000).toInt()

        return (if (hours > 0) "$hours:" else "") + "$minutes:" + if (seconds < 10) "0$seconds" else "" + seconds
    }

    /**
     * Copies the player's position and length into the seek bar and both time labels, but only
     * while it is playing; a null or paused player leaves the views unchanged.
     */
    fun updateProgress() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                val currentPosition = it.currentPosition
                val totalDuration = it.duration
                binding.seekbhar.progress = currentPosition
                binding.seekbhar.max = totalDuration

                binding.textTotalTime.text = formatTime(totalDuration.toLong())
                binding.textPlayTime.text = formatTime(currentPosition.toLong())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty path instead of failing.
        filePath = arguments?.getString("file_path") ?: ""
        val file = File(filePath)

        // Access specific file properties
        fileName = file.name
        val lastModifiedMillis = file.lastModified()

        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = Date(lastModifiedMillis)

        val formattedDate = simpleDateFormat.format(date)
        dateText = formattedDate

        // A RuntimeException while reading metadata, or a missing or non-numeric duration, yields
        // 0; the finally block releases the retriever on every path.
        val retriever = MediaMetadataRetriever()
        val durationMillis = try {
            retriever.setDataSource(filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
        // Shows minutes and zero-padded seconds with no hours part, so 125,000 ms becomes 2 and 5,
        // shown as "2:05"; a zero duration shows "0:00".
        val duration = if (durationMillis > 0) {
            val minutes = durationMillis / 1000 / 60
            val seconds = durationMillis / 1000 % 60
            String.format("%d:%02d", minutes, seconds)
        } else {
            "0:00"
        }
        durationText = duration

        audioUri = Uri.parse(filePath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the audio and the animation together and clears the flag, so the button's next
        // tap starts playback again.
        if (playing) {
            mediaPlayer?.pause()
            binding.lottieAnim.pauseAnimation()
            playing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts or pauses the audio together with the Lottie animation, then inverts the flag to
        // match.
        binding.btnControlAudio.setOnClickListener {
            if (playing) {
                mediaPlayer?.pause()
                binding.lottieAnim.pauseAnimation()
            } else {
                mediaPlayer?.start()
                binding.lottieAnim.resumeAnimation()
            }
            playing = !playing
        }

        binding.audioName.text = fileName
        binding.audioDateSize.text = "$dateText - $durationText"

        binding.toolbar.sideButton.visibility = View.GONE
        (binding.toolbar.toolbar as MaterialToolbar).setTitle(getString(R.string.history))
        (binding.toolbar.toolbar as MaterialToolbar).let {
            it.inflateMenu(R.menu.menu_history)
            // Share and delete go to the saved-audio menu handler (CallbackAdapter.onMenuItemClick).
            it.setOnMenuItemClickListener { item -> CallbackAdapter(this@PlaySavedAudioFragment, 0).onMenuItemClick(item) }
            it.setNavigationOnClickListener {
                NavHostFragment.findNavController(this@PlaySavedAudioFragment).navigateUp()
            }
        }

        // The field is assigned only if this block finishes; an IOException from setDataSource
        // releases the new player and returns from onViewCreated first, so mediaPlayer keeps its
        // previous value.
        mediaPlayer = MediaPlayer().apply {
            try {
                // Leaves the player unset when there is no audio to play
                setDataSource(requireContext(), audioUri ?: return)
                prepareAsync()
                // Preparation finishes later, so the prepared and completion listeners get the
                // player and this fragment to act on then.
                setOnPreparedListener(AudioPreparedListener(this, this@PlaySavedAudioFragment))
                setOnCompletionListener(PlaybackCompletionListener(this@PlaySavedAudioFragment, 0))
            } catch (e: IOException) {
                Log.e("PlaySavedAudioFragment", "Unable to open audio", e)
                release()
                return
            }
        }

    }

    companion object {
        const val ZERO = 0
        const val REQUEST_CODE = 0
    }
}
