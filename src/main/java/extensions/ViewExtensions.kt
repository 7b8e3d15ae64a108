package extensions

import android.view.View
import androidx.fragment.app.Fragment

/** Logs an analytics event for the fragment's screen (no context: nothing is logged). */
fun logEvent(fragment: Fragment, event: String) {
    val context = fragment.context ?: return
    util.Preconditions2.logEvent(context, event)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
