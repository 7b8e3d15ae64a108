package app.imaging

import android.app.Activity
import android.content.Intent

/**
 * Builds the intent that opens the video trimmer (com.gowtham.library.ui.ActVideoTrimmer, the
 * android-video-trimmer library's screen, which returns "trimmed_video_path") for one video.
 * The trimmer is named by class name only: this build does not include that library.
 */
class EditorIntentBuilder(val videoPath: String, val accurateCut: Boolean) {
    private var prepared = false

    fun prepare() {
        prepared = true
    }

    fun createIntent(activity: Activity?): Intent {
        val intent = Intent()
        if (activity != null) intent.setClassName(activity, TRIMMER_ACTIVITY)
        intent.putExtra("trim_video_uri", videoPath)
        intent.putExtra("accurate_cut", accurateCut)
        return intent
    }

    companion object {
        const val TRIMMER_ACTIVITY = "com.gowtham.library.ui.ActVideoTrimmer"
    }
}
