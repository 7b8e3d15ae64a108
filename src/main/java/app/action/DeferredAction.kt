package app.action

import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment
import com.pelvalix.recording.utils.VideoUtils
import sheet.DeleteListener

/** Delete confirmed on the video preview: the previewed file is deleted and the page closes. */
class DeferredAction(val target: Any, val kind: Int) : DeleteListener {
    override fun onDelete() {
        val fragment = target as SavedItemPreviewFragment
        val uri = fragment.videoUri ?: return
        if (VideoUtils.deleteFile(uri)) {
            NavHostFragment.findNavController(fragment).navigateUp()
        } else {
            Toast.makeText(fragment.requireContext(), "Failed", Toast.LENGTH_SHORT).show()
        }
    }
}
