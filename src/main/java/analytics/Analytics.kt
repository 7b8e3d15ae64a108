package analytics

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment

/** Screen and button events of the teleprompter screens; written to the log. */
private const val TAG = "AppAnalytics"

fun Context.logEvent(name: String) {
    Log.d(TAG, "${javaClass.simpleName}: $name")
}

fun Activity.logActivityEvent(name: String) {
    Log.d(TAG, "${javaClass.simpleName}: $name")
}

fun Fragment.logFragmentEvent(name: String) {
    Log.d(TAG, "${javaClass.simpleName}: $name")
}
