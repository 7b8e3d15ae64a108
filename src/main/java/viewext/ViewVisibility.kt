package viewext

import android.view.View

/** true → VISIBLE, false → GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
