/*
 * Builds a floating overlay of recorder controls: a view inflated from FloatingWindowBinding plus
 * a separate close icon view, with two sets of window layout params, one at the start edge and one
 * centred at the bottom. Touches on the root go to an OverlayTouchListener and the four control
 * buttons share one ClickDispatcher, both handed this widget, so they can read and write its drag
 * fields and state flags. applyState repaints the button icons and sets flags such as startEnabled
 * and showsStopButton from the recorder's current state, toggleItemGroup opens or closes the
 * button group, and removeViews takes both views off the screen. The WindowManager is fetched on
 * first use and cached.
 */
package app.recorder2

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import app.callback.CallbackRunnable
import app.click.ClickDispatcher
import app.floatingwindow.FloatingWindowBinding
import app.overlay2.OverlayTouchListener
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import androidx.appcompat.content.res.AppCompatResources
import com.pelvalix.recording.services.RecorderState
import viewext.setVisible

class FloatingRecorderWidget(val context: Context) {
    /**
     * Inflated at construction with no parent, so all child views exist before the window is
     * added.
     */
    val binding: FloatingWindowBinding =
        FloatingWindowBinding.inflate(LayoutInflater.from(context))
    val collapsedLayoutParams: WindowManager.LayoutParams
    val expandedLayoutParams: WindowManager.LayoutParams
    /**
     * Kept as its own view beside the root; isOverlappingCloseButton compares the root's screen
     * bounds against it.
     */
    var closeIcon: AppCompatImageView? = null

    @JvmField
    var windowManager: WindowManager? = null

    /**
     * Copied once from collapsedLayoutParams in init, before anything moves the window, so both
     * hold the params' starting x and y of 0 and, being val, never change.
     */
    val windowX: Int
    val windowY: Int
    /**
     * Drag bookkeeping used by the touch listener through this widget; nothing in this class
     * writes these fields.
     */
    var lastTouchX = 0
    var lastTouchY = 0
    var initialX = 0
    var initialY = 0
    var lastUpdateTime: Long = 0
    /** Time of the last press (ms), and whether the current gesture moves the widget (OverlayTouchListener kind 1). */
    var pressTime: Long = 0
    var isDragging = false

    val animationDuration = 200L
    /**
     * removeViews acts only while this is true and sets it back to false.
     */
    var isShowing = false
    var isEnabled : Boolean = false
    var isPaused:Boolean = false
    var hasTimer:Boolean=false
    var showsPauseButton:Boolean=false
    var showsStopButton:Boolean=false
    /**
     * startEnabled through showsStopButton are set in init and by applyState for each recorder
     * state.
     */
    var startEnabled: Boolean = false
    var stopEnabled:Boolean=false

    init {
        // Set up layout parameters for collapsed state
        collapsedLayoutParams = WindowManager.LayoutParams().apply {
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

        // Set up layout parameters for expanded state
        expandedLayoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // With BOTTOM gravity, y is an offset from the bottom edge, so y = 100 lifts the
            // window 100 px above it.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            y = 100
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

        }

        // One instance of each listener is shared: the touch listener goes only on the root
        // layout, and the same click dispatcher goes on all four buttons.
        val onTouchListener = OverlayTouchListener(this, 1)
        val buttonClickListener2 = ClickDispatcher(this, 3)

        windowX = collapsedLayoutParams.x
        windowY = collapsedLayoutParams.y

        // closeIcon starts as null, so this always creates a fresh image view during construction.
        if (closeIcon == null) {
            closeIcon = AppCompatImageView(context, null)
        }
        closeIcon?.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_close_window_icon
            )
        )

        binding.rootLayout.setOnTouchListener(onTouchListener)

        // The binding fields are cast to AppCompatImageButton; a layout giving another view type
        // here would throw ClassCastException.
        val stopButton = binding.homeStopButton as AppCompatImageButton
        val playPauseButton = binding.startPlayPauseButton as AppCompatImageButton
        val settingButton = binding.settingCaptureButton as AppCompatImageButton
        val moreToolsButton = binding.moreToolsButton as AppCompatImageButton

        playPauseButton.setOnClickListener(buttonClickListener2)
        stopButton.setOnClickListener(buttonClickListener2)
        settingButton.setOnClickListener(buttonClickListener2)
        moreToolsButton.setOnClickListener(buttonClickListener2)

        // Both flags start true, matching the values applyState sets for the reset and STOPPED
        // cases.
        startEnabled = true
        stopEnabled=true
    }
    /**
     * Flips the item group's visibility, then reads it back to choose the icon. When the group has
     * just become visible, the cancel icon is shown and CallbackRunnable(this, 11) is posted to
     * the main looper to run after 2000 ms. When it has just been hidden, the floating button icon
     * comes back.
     */
    fun toggleItemGroup() {
        val itemGroup = binding.itemGroup as Group
        itemGroup.setVisible(itemGroup.visibility != View.VISIBLE)

        // Reading visibility after the flip makes the icon follow the group's real state; for
        // example VISIBLE becomes hidden, so the floating icon is chosen.
        val visible=(itemGroup.visibility == View.VISIBLE)
        val recorderButtonIcon = binding.recorderButtonIcon

        if (visible) {
            recorderButtonIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_video_cancel_icon)
            )
            Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(this, 11), 2000)
        } else {
            recorderButtonIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_floating_button_icon)
            )
        }
    }

    /**
     * A second call does nothing, because isShowing is already false; hiding the item group means
     * that, once the views are added again, the group starts closed.
     */
    fun removeViews() {
        if (isShowing) {
            getWindowManager()?.removeView(binding.root)
            getWindowManager()?.removeView(closeIcon)
            isShowing = false
            (binding.itemGroup as Group).setVisible(false)
        }
    }
    /**
     * The cast assumes the window service is returned; the result is cached so later calls reuse
     * the same manager.
     */
    fun getWindowManager(): WindowManager? {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager
    }

    /**
     * The root must lie within the close icon's screen bounds, widened by 20 px on the left, top
     * and right with no margin at the bottom. Example: icon at (500, 1000) sized 100x100, root at
     * (485, 990) sized 120x100 gives 485 ≥ 480, 990 ≥ 980, 605 ≤ 620 and 1090 ≤ 1100, so the
     * result is true. Moving the root down to y 1005 gives 1105 > 1100, so the result is false.
     */
    fun isOverlappingCloseButton(): Boolean {
        val closeIconLocation = IntArray(2)
        closeIcon?.getLocationOnScreen(closeIconLocation)


        val closeIconX = closeIconLocation[0]
        val closeIconY = closeIconLocation[1]
        val closeIconWidth = closeIcon!!.width
        val closeIconHeight = closeIcon!!.height

        // Get location of the DraggableItem View
        val draggableItemLocation = IntArray(2)
        binding.root.getLocationOnScreen(draggableItemLocation)
        val draggableItemX = draggableItemLocation[0]
        val draggableItemY = draggableItemLocation[1]
        val draggableItemWidth = binding.root.width
        val draggableItemHeight = binding.root.height

        // Check for overlap
        return draggableItemX >= closeIconX - 20 && // Small tolerance for overlap
                draggableItemY >= closeIconY - 20 &&
                draggableItemX + draggableItemWidth <= closeIconX +closeIconWidth  + 20 &&
                draggableItemY + draggableItemHeight <= closeIconY +closeIconHeight
    }


    /**
     * The argument only selects between the reset branch (null) and the state branch; for a
     * non-null value, the state is read from RecorderController.currentState(), not from the
     * argument.
     */
    fun applyState(state: RecorderController?) {

        if (state == null) {
            // 🔹 Reset case
            binding.timerTextView.visibility = View.GONE
            binding.recorderButtonIcon.visibility = View.VISIBLE

            (binding.startPlayPauseButton as AppCompatImageButton).setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_start_recording_icon)
            )
            (binding.homeStopButton as AppCompatImageButton).setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_home_icon)
            )
            (binding.settingCaptureButton as AppCompatImageButton).setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_floating_setting_icon)
            )
            binding.recorderButtonIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_floating_button_icon)
            )

            startEnabled=true
            stopEnabled=true
            isPaused=false
            hasTimer=false
            showsPauseButton=false
            showsStopButton=false
        } else {
            // States other than STOPPED, RUNNING and PAUSED match the empty else branch and leave
            // every view and flag as it was.
            when (RecorderController.currentState()) {
                // Sets the same icons, visibility and flags as the null reset case above.
                RecorderState.State.STOPPED -> {
                    binding.timerTextView.visibility = View.GONE
                    binding.recorderButtonIcon.visibility = View.VISIBLE

                    (binding.startPlayPauseButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_start_recording_icon)
                    )
                    (binding.homeStopButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_home_icon)
                    )
                    (binding.settingCaptureButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_floating_setting_icon)
                    )
                    binding.recorderButtonIcon.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_floating_button_icon)
                    )

                    startEnabled=true
                    stopEnabled=true
                    isPaused=false
                    hasTimer=false
                    showsPauseButton=false
                    showsStopButton=false
                }

                // Shows the timer in place of the recorder icon and switches the buttons to pause,
                // stop and screenshot icons; startEnabled and stopEnabled become false here.
                RecorderState.State.RUNNING -> {
                    binding.timerTextView.visibility = View.VISIBLE
                    binding.recorderButtonIcon.visibility = View.GONE

                    (binding.startPlayPauseButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_recording_pause_icon)
                    )
                    (binding.homeStopButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_stop_recording_icon)
                    )
                    (binding.settingCaptureButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_capture_screen_shot_icon)
                    )
                    binding.recorderButtonIcon.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_floating_button_icon)
                    )
                    startEnabled=false
                    stopEnabled=false
                    isPaused=true
                    hasTimer=false
                    showsPauseButton=true
                    showsStopButton=true
                }

                // Uses the same icons as RUNNING except the play icon on the start button; among
                // the flags, only isPaused (false) and hasTimer (true) differ from RUNNING.
                RecorderState.State.PAUSED -> {
                    binding.timerTextView.visibility = View.VISIBLE
                    binding.recorderButtonIcon.visibility = View.GONE

                    (binding.startPlayPauseButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_recording_play_icon)
                    )
                    (binding.homeStopButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_stop_recording_icon)
                    )
                    (binding.settingCaptureButton as AppCompatImageButton).setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_capture_screen_shot_icon)
                    )
                    binding.recorderButtonIcon.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ic_floating_button_icon)
                    )

                    startEnabled=false
                    stopEnabled=false
                    isPaused=false
                    hasTimer=true
                    showsPauseButton=true
                    showsStopButton=true
                }

                else -> {}
            }
        }


    }

}
