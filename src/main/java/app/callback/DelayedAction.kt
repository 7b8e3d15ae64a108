package app.callback

import android.view.View
import com.tools.prompter.fragments.PlayerFragment

/**
 * Delayed step of the player screen. Kind 16 hides the play/pause button again some time after it
 * was shown (a tap on the video shows it).
 */
class DelayedAction(val fragment: PlayerFragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 16) {
            fragment.binding?.playButton?.visibility = View.GONE
        }
    }
}
