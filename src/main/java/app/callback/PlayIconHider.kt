package app.callback

import android.view.View
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment

/** Posted 2 s after a tap on the video preview: hides the play/pause icon (if the view still exists). */
class PlayIconHider(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as SavedItemPreviewFragment
        if (fragment.view != null) {
            fragment.binding.ivPlay.visibility = View.GONE
        }
    }
}
