package recording

import android.media.MediaMetadataRetriever
import android.os.SystemClock
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import com.tools.prompter.fragments.RecordFragment
import com.tools.prompter.model.ScriptModel

/**
 * Events of the teleprompter recording (kind 4, RecordClickListener). Start: the recording runs,
 * the timer ticks and the script starts scrolling. Finalize: the timer stops and, when a file was
 * written, the script keeps its URI (videoPath) and duration in ms (updatedAt) and is saved: for
 * a new recording (createNew) a copy of it is inserted as a new row, otherwise the stored one is
 * updated.
 */
class RecordEventListener(val fragment: RecordFragment, val kind: Int) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        when (event) {
            is VideoRecordEvent.Start -> {
                fragment.recording = true
                fragment.paused = false
                fragment.mainHandler.removeCallbacks(fragment.timerRunnable)
                fragment.mainHandler.post(fragment.timerRunnable)
                fragment.binding?.scrollText?.startScroll()
            }
            is VideoRecordEvent.Finalize -> {
                fragment.mainHandler.removeCallbacks(fragment.timerRunnable)
                fragment.recording = false
                fragment.paused = false
                fragment.binding?.scrollText?.stopScroll()
                if (event.hasError() && event.error != VideoRecordEvent.Finalize.ERROR_NONE) return
                val uri = event.outputResults.outputUri
                val stored = fragment.script ?: return
                // A new recording of a stored script becomes a copy of its own: a new row (the id
                // is assigned) with its own created_at, by which the detail, record and player
                // screens look it up.
                val script = if (fragment.createNew) copyOf(stored) else stored
                val measured = SystemClock.uptimeMillis() - fragment.elapsedTime + fragment.pausedTime
                script.videoPath = uri.toString()
                script.updatedAt = durationOf(uri) ?: measured
                if (fragment.createNew) {
                    fragment.script = script
                    fragment.scriptViewModel().saveScript(script)
                    fragment.createNew = false
                } else {
                    fragment.scriptViewModel().updateScript(script)
                }
            }
            else -> {}
        }
    }

    private fun copyOf(script: ScriptModel): ScriptModel {
        val copy = ScriptModel()
        copy.createdAt = System.currentTimeMillis()
        copy.title = script.title
        copy.content = script.content
        copy.type = script.type
        return copy
    }

    private fun durationOf(uri: android.net.Uri): Long? {
        val context = fragment.appContext ?: return null
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            null
        }
    }
}
