/*
 * Routes touches on floating overlay windows, and on two ordinary screens, to one handler chosen
 * by kind. The two window handlers share one gesture flow. A press records its time and raw screen
 * point. Each move event shifts the window's WindowManager layout params by the finger delta, once
 * the finger has moved at least 5px from the press. A release within animationDuration of the
 * press counts as a tap. State such as pressTime, lastTouchX and isDragging lives on the target
 * object, so successive events of one gesture depend on the press having been stored first.
 */
package app.overlay2

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.internal.ViewUtils
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.activity.OverlayPermissionTransparentActivity
import com.pelvalix.recording.ui.fragment.SavedFilesFragment
import app.recorder2.FloatingRecorderWidget
import viewext.setVisible
import java.util.Calendar

/**
 * Shared touch listener; [kind] selects the handler used for [target]:
 * 0 = draggable overlay, 1 = floating recorder widget,
 * 2 = overlay permission activity, anything else = saved files screen.
 */
class OverlayTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    /**
     * The return value tells the framework whether this listener consumed the event; returning
     * false lets the view's own onTouchEvent process it too.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> return draggableOverlay(v, event, target)
            1 -> return floatingRecorder(v, event, target)
            2 -> return permission(target)
            else -> return search(v, target)
        }
    }

    /**
     * Returns isDragging, so presses and short taps are not consumed but real drags are.
     */
    private fun draggableOverlay(v: View, event: MotionEvent, target: Any): Boolean {
        return with(target as DraggableOverlay) {
            // The offsets use lastTouch from before this event is applied, so they measure
            // distance from the press to the previous move. A press at (100,200) with a last move
            // at (103,202) gives offsets 3 and 2, which stays below the drag threshold.
            val offsetX: Int = lastTouchX - initialX
            val offsetY: Int = lastTouchY - initialY
            val action: Int = event.actionMasked
            val icon: AppCompatImageView? = closeIcon
            val duration: Long = animationDuration
            // actionMasked values 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and
            // ACTION_MOVE; other actions, such as a second pointer going down, change no state
            // here.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        // The delta is taken against the previous event rather than the press, so
                        // the window follows the finger step by step.
                        val deltaX: Int = event.rawX.toInt() - lastTouchX
                        val deltaY: Int = event.rawY.toInt() - lastTouchY
                        lastTouchX = event.rawX.toInt()
                        lastTouchY = event.rawY.toInt()
                        // The close icon turns orange while the overlay is over it, showing that a
                        // release would close it.
                        val drawable: Drawable? = if (isOverlappingCloseButton()) {
                            ContextCompat.getDrawable(context, R.drawable.ic_close_window_orange_icon)
                        } else {
                            ContextCompat.getDrawable(context, R.drawable.ic_close_window_icon)
                        }
                        icon?.setImageDrawable(drawable)
                        // Movements below 5px since the press are not treated as a drag
                        if (Math.abs(offsetX) < 5 && Math.abs(offsetY) < 5) {
                            isDragging = false
                        } else if (event.pointerCount == 1) {
                            layoutParams.x += deltaX
                            layoutParams.y += deltaY
                            isDragging = true
                            // The WindowManager is looked up lazily on the first real drag and
                            // kept on the overlay for later moves.
                            if (windowManager == null) {
                                windowManager = context.getSystemService("window") as WindowManager
                            }
                            windowManager?.updateViewLayout(binding.rootLayout, layoutParams)
                        } else {
                            isDragging = false
                        }
                    }
                } else {
                    // This measures the time since the press; a release sooner than
                    // animationDuration is treated as a tap.
                    val timeInMillis: Long = Calendar.getInstance().timeInMillis - pressTime
                    if (timeInMillis < duration) {
                        // Visibility 0 is VISIBLE and 8 is GONE, so itemGroup is hidden when
                        // buttonContainer is visible and shown otherwise.
                        binding.itemGroup.visibility = if (binding.buttonContainer.visibility == 0) 8 else 0
                        v.performClick()
                    }
                    icon?.visibility = 8
                    isOverlappingCloseButton()
                }
            } else {
                // The press resets both the last point and the initial point, so the drag
                // threshold is measured fresh for each gesture.
                pressTime = Calendar.getInstance().timeInMillis
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                initialX = lastTouchX
                initialY = lastTouchY
                icon?.visibility = 0
                // The long-press action runs after the same duration that separates a tap from a
                // hold.
                handler?.postDelayed(longPressRunnable, duration)
            }
            isDragging
        }
    }

    /**
     * Same gesture flow as the draggable overlay, but it moves collapsedLayoutParams and can
     * dismiss the widget when released over the close icon.
     */
    private fun floatingRecorder(v: View, event: MotionEvent, target: Any): Boolean {
        val recorderWidget: FloatingRecorderWidget = target as FloatingRecorderWidget
        val offsetX: Int = recorderWidget.lastTouchX - recorderWidget.initialX
        val offsetY: Int = recorderWidget.lastTouchY - recorderWidget.initialY
        val action: Int = event.actionMasked
        if (action != 0) {
            val layoutParams: WindowManager.LayoutParams = recorderWidget.collapsedLayoutParams
            val icon: AppCompatImageView? = recorderWidget.closeIcon
            val animationDuration: Long = recorderWidget.animationDuration
            if (action != 1) {
                if (action == 2) {
                    val deltaX: Int = event.rawX.toInt() - recorderWidget.lastTouchX
                    val deltaY: Int = event.rawY.toInt() - recorderWidget.lastTouchY
                    recorderWidget.lastTouchX = event.rawX.toInt()
                    recorderWidget.lastTouchY = event.rawY.toInt()
                    val timeInMillis: Long = Calendar.getInstance().timeInMillis - recorderWidget.pressTime
                    val binding = recorderWidget.binding
                    // During the first animationDuration of a press the close icon stays hidden.
                    // After that it appears, and an open item group is collapsed so it does not
                    // travel with the drag.
                    if (timeInMillis < animationDuration) {
                        icon?.setVisible(false)
                    } else {
                        icon?.setVisible(true)
                        if (binding.itemGroup.visibility == 0) {
                            recorderWidget.toggleItemGroup()
                        }
                    }
                    val drawable: Drawable? = if (recorderWidget.isOverlappingCloseButton()) {
                        ContextCompat.getDrawable(recorderWidget.context, R.drawable.ic_close_window_orange_icon)
                    } else {
                        ContextCompat.getDrawable(recorderWidget.context, R.drawable.ic_close_window_icon)
                    }
                    icon?.setImageDrawable(drawable)
                    // Movements below 5px since the press are not treated as a drag
                    if (Math.abs(offsetX) < 5 && Math.abs(offsetY) < 5) {
                        recorderWidget.isDragging = false
                    } else if (event.pointerCount == 1) {
                        layoutParams.x += deltaX
                        layoutParams.y += deltaY
                        recorderWidget.isDragging = true
                        // Unlike the draggable overlay, this path does not fetch a WindowManager,
                        // so the window stays put if windowManager is null.
                        recorderWidget.windowManager?.updateViewLayout(binding.rootLayout, layoutParams)
                    } else {
                        recorderWidget.isDragging = false
                    }
                }
            } else {
                val timeInMillis2: Long = Calendar.getInstance().timeInMillis
                val pressTime: Long = recorderWidget.pressTime
                if (timeInMillis2 - pressTime < animationDuration) {
                    recorderWidget.toggleItemGroup()
                    v.performClick()
                }
                icon?.setVisible(false)
                // Releasing over the close icon puts the layout params back to the saved windowX
                // and windowY before removeViews, so the next showing starts from that point.
                if (recorderWidget.isOverlappingCloseButton()) {
                    layoutParams.x = recorderWidget.windowX
                    layoutParams.y = recorderWidget.windowY
                    recorderWidget.removeViews()
                }
            }
        } else {
            recorderWidget.pressTime = Calendar.getInstance().timeInMillis
            recorderWidget.lastTouchX = event.rawX.toInt()
            recorderWidget.lastTouchY = event.rawY.toInt()
            recorderWidget.initialX = recorderWidget.lastTouchX
            recorderWidget.initialY = recorderWidget.lastTouchY
        }
        return recorderWidget.isDragging
    }

    /**
     * Any touch event, not only a tap, backs out of the activity, and the event is always
     * consumed.
     */
    private fun permission(target: Any): Boolean {
        val activity: OverlayPermissionTransparentActivity = target as OverlayPermissionTransparentActivity
        activity.onBackPressed()
        return true
    }

    /**
     * Hides clickView and closes the soft keyboard attached to the touched view's window, always
     * consuming the event.
     */
    private fun search(v: View, target: Any): Boolean {
        (target as SavedFilesFragment).binding.clickView.visibility = 8
        (v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        return true
    }
}
