package widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the view when its animation ends: kind 3 makes it GONE (the dashboard's add menu), any
 * other kind INVISIBLE.
 */
class HideAnimationListener(val view: View, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (kind == 3) View.GONE else View.INVISIBLE
    }
}
