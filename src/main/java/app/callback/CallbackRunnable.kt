package app.callback

import android.view.View
import androidx.constraintlayout.widget.Group
import app.recorder2.FloatingRecorderWidget

/** Posted 2 s after the floating widget opens its buttons: closes them again if still open. */
class CallbackRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val widget = target as FloatingRecorderWidget
        if ((widget.binding.itemGroup as Group).visibility == View.VISIBLE) {
            widget.toggleItemGroup()
        }
    }
}
