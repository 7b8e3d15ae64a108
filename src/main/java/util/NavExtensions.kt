package util

import android.app.Activity
import androidx.navigation.NavController
import views.ViewFinder

/** The NavController of the activity's navigation host. */
fun Activity.getNavController(): NavController = ViewFinder.findNavController(this)
