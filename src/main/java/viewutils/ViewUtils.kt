package viewutils

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import views.ViewFinder

/** Typed view lookups (id first) and the activity's NavController, over views.ViewFinder. */
object ViewUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewFinder.findChildViewById(id, root) as T?

    @JvmStatic
    fun findNavController(activity: Activity): NavController = ViewFinder.findNavController(activity)
}
