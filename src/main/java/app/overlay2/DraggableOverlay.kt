package app.overlay2

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import app.floatingwindow.FloatingWindowBinding

/**
 * The earlier draggable overlay (floating_window layout) that OverlayTouchListener kind 0 moves:
 * drag state, the window parameters, the close target and a long-press that shows it.
 */
class DraggableOverlay(val context: Context) {
    val binding: FloatingWindowBinding = FloatingWindowBinding.inflate(LayoutInflater.from(context))
    var windowManager: WindowManager? = null
    var closeIcon: AppCompatImageView? = null
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        gravity = Gravity.START
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    val handler: Handler? = Handler(Looper.getMainLooper())
    /** A held press shows the close target. */
    val longPressRunnable = Runnable { closeIcon?.visibility = View.VISIBLE }
    var lastTouchX = 0
    var lastTouchY = 0
    var initialX = 0
    var initialY = 0
    var pressTime: Long = 0
    var isDragging = false
    val animationDuration = 200L

    /** True when the overlay lies on the close target (20 px slack left, top and right). */
    fun isOverlappingCloseButton(): Boolean {
        val icon = closeIcon ?: return false
        val iconLocation = IntArray(2)
        icon.getLocationOnScreen(iconLocation)
        val itemLocation = IntArray(2)
        binding.root.getLocationOnScreen(itemLocation)
        return itemLocation[0] >= iconLocation[0] - 20 &&
                itemLocation[1] >= iconLocation[1] - 20 &&
                itemLocation[0] + binding.root.width <= iconLocation[0] + icon.width + 20 &&
                itemLocation[1] + binding.root.height <= iconLocation[1] + icon.height
    }
}
