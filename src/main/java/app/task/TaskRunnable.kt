package app.task

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.compose.ui.platform.d_2
import androidx.preference.PreferenceFragmentCompat
import androidx.sqlite.db.framework.c
import androidx.viewpager.widget.ViewPager
import app.binding.PlayerBinding
import app.sqlite.SimpleSQLiteQuery
import autoscroll.ListAutoScroller
import billing.BillingConnection
import billing.BillingResults
import com.google.common.util.concurrent.ListenableFuture
import com.gowtham.library.ui.ActVideoTrimmer
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment
import com.pelvalix.recording.utils.TimeFormat
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity
import com.norlenix.voiceavatar.changer.activity.MusicPlayerActivity
import com.tools.prompter.fragments.PlayerFragment
import com.tools.prompter.fragments.RecordFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import viewbinding.SavedItemPreviewBinding
import drawable.StateDrawable
import drawer.DrawerDragCallback
import drawer.DrawerParams
import java.io.File
import java.text.DecimalFormat
import live.ObservableValue
import menu.DispatchingMenu
import databinding.DataBinding as BoundView
import scrollstate.ScrollStateHost
import state.PendingState
import support.TargetChecks
import tracking.InvalidationTracker
import util.FutureUtils
import work.PendingWork

/**
 * Runs one of many small jobs, chosen by kind, against target. Each kind casts target to its own
 * type, so a mismatched pair throws ClassCastException. Any kind without a branch, such as 12, a
 * negative value or anything above 28, falls through to the DiscreteScrollView branch.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * A SavedItemPreviewFragment always gets kind 19, its progress-refresh loop.
     */
    constructor(fragment: SavedItemPreviewFragment) : this(fragment, 19)

    override fun run() {
        when (kind) {
            28 -> {
                val timerRun = target as RecordFragment
                timerRun.startTime = SystemClock.uptimeMillis() - timerRun.elapsedTime
                val elapsedTime = timerRun.startTime + timerRun.pausedTime
                // Splits whole seconds into h:m:s. For example, 3725 s shows as 01:02:05.
                val i2 = (elapsedTime / 1000).toInt()
                val i3 = i2 / 3600
                val i4 = (i2 / 60) % 60
                val i5 = i2 % 60
                val binding = timerRun.binding
                binding?.timerText?.let {
                    it.text = "${String.format("%02d", i3)}:${String.format("%02d", i4)}:${String.format("%02d", i5)}"
                }
                // A zero delay reposts at once, so the timer refreshes on every pass of the
                // handler queue.
                timerRun.handler.postDelayed(this, 0L)
                return
            }
            27 -> {
                try {
                    val playerFragment = target as PlayerFragment
                    playerFragment.updateProgress()
                    (target as PlayerFragment).handler.postDelayed(this, 100L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            26 -> {
                // After 3 s this posts kind 25, which does nothing.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 25), 3000L)
                return
            }
            25, 24 -> return
            23 -> {
                val actMusicPlayer = target as MusicPlayerActivity
                val detailTextView = (actMusicPlayer.getBinding() as PlayerBinding).playerView.findViewById<TextView>(R.id.tv_detail)
                val durationTextView = (actMusicPlayer.getBinding() as PlayerBinding).playerView.findViewById<TextView>(R.id.exo_duration)
                val len = File(actMusicPlayer.filePath)
                val df = DecimalFormat("0.00")
                val fileSize = len.length().toFloat()
                // Sizes under 1 MiB show in KB, for example 1536 bytes gives "KB1.50". A missing
                // file has length 0 and gives "KB0.00". Sizes of 1 TiB or more give an empty
                // string.
                val fileSizeText = when {
                    fileSize < 1024f * 1024f -> "KB${df.format(fileSize / 1024f)}"
                    fileSize < 1024f * 1024f * 1024f -> "MB${df.format(fileSize / (1024f * 1024f))}"
                    fileSize < 1024f * 1024f * 1024f * 1024f -> "GB${df.format(fileSize / (1024f * 1024f * 1024f))}"
                    else -> ""
                }
                detailTextView.text = "${durationTextView.text} | $fileSizeText"
                return
            }
            22 -> {
                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 21), 3000)
                return
            }
            21 -> {}
            20 -> {
                (target as ChangeEffectActivity).owner.update()
                return
            }
            19 -> {
                val savedItemPreviewFragment = target as SavedItemPreviewFragment
                val binding = savedItemPreviewFragment.getBinding() as SavedItemPreviewBinding
                val totalDurationMs = binding.videoView.duration
                val currentPositionMs = binding.videoView.currentPosition
                val totalDurationStr = TimeFormat.formatDuration(totalDurationMs)
                binding.durationText.text = totalDurationStr
                val currentPositionStr = TimeFormat.formatDuration(currentPositionMs)
                binding.positionText.text = currentPositionStr
                binding.progressBar.progress = binding.videoView.currentPosition
                val handler = savedItemPreviewFragment.handler
                // The loop repeats every 100 ms and stops once the fragment's handler is null.
                handler?.postDelayed(this, 100L)
                return
            }
            18 -> {
                val audioFragment = target as PlaySavedAudioFragment
                audioFragment.updateProgress()
                // Repeats every second on the main looper, with no stop condition here.
                Handler(Looper.getMainLooper()).postDelayed(this, 1000L)
                return
            }
            17 -> {
                val trimmerActivity = target as ActVideoTrimmer
                try {
                    trimmerActivity.L = trimmerActivity.e.currentPosition / 1000
                    trimmerActivity.w.text = ActVideoTrimmer.o(trimmerActivity, trimmerActivity.e.currentPosition)
                    trimmerActivity.x.text = ActVideoTrimmer.o(trimmerActivity, trimmerActivity.e.duration)
                    trimmerActivity.C.progress = ((trimmerActivity.e.currentPosition.toFloat() / 1000).toLong().toDouble()
                            / (trimmerActivity.e.duration.toFloat() / 1000).toLong() * 100).toInt()
                    if (trimmerActivity.e.playWhenReady) {
                        // Once L passes A, playback is paused.
                        if (trimmerActivity.L > trimmerActivity.A) {
                            trimmerActivity.e.playWhenReady = false
                        } else {
                            val seekbar = trimmerActivity.D
                            seekbar.h = trimmerActivity.L.toInt()
                            seekbar.a()
                        }
                    }
                } finally {
                    // finally reposts N every second even when reading the player fails.
                    trimmerActivity.G.postDelayed(trimmerActivity.N, 1000L)
                }
                return
            }
            16 -> {
                val connection = target as BillingConnection
                // The client is reset before the timeout result is delivered, so any callback that
                // reads it sees it disconnected.
                connection.client.connectionState = 0
                connection.client.service = null
                val eventLogger = connection.client.eventLogger
                val result = BillingResults.SERVICE_TIMEOUT
                eventLogger.log(FutureUtils.createLogEvent(24, 6, result))
                connection.deliverResult(result)
                return
            }
            15 -> {
                val viewPager = target as ViewPager
                // 0 is SCROLL_STATE_IDLE.
                viewPager.setScrollState(0)
                viewPager.p()
                return
            }
            14 -> {
                // Collects the tables invalidated since the last refresh and notifies the observers
                val invalidationTracker = target as InvalidationTracker
                val closeLock = invalidationTracker.database.closeLock
                // The close lock is held for the whole read-and-clear step. The early return below
                // still releases it through finally.
                closeLock.lock()
                // compareAndSet lets only one run consume a pending refresh. The refresh is
                // skipped while the database is inside a transaction.
                val newTables: Set<Int> = try {
                    if (invalidationTracker.ensureInitialized()
                        && invalidationTracker.pendingRefresh.compareAndSet(true, false)
                        && !invalidationTracker.database.inTransaction()
                    ) {
                        val db = (invalidationTracker.database.openHelper as c).a()
                        // The read and the cleanup share one transaction, so an id is never
                        // cleared without also being returned.
                        db.beginTransaction()
                        try {
                            val tableIds = takeInvalidatedTableIds()
                            db.setTransactionSuccessful()
                            tableIds
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (exception: IllegalStateException) {
                    emptySet()
                } catch (exception: SQLiteException) {
                    emptySet()
                } finally {
                    closeLock.unlock()
                }
                // Observers are notified only after the close lock is released, while observerMap
                // is held so it cannot change during iteration.
                if (newTables.isNotEmpty()) {
                    synchronized(invalidationTracker.observerMap) {
                        for ((_, value) in invalidationTracker.observerMap) {
                            value.notifyInvalidated(newTables)
                        }
                    }
                }
                return
            }
            13 -> {
                (target as PendingWork).complete()
                throw NullPointerException()
            }
            11 -> {
                val fragment = target as PreferenceFragmentCompat
                fragment.e.focusableViewAvailable(fragment.e)
                return
            }
            10 -> {
                val observableValue = target as ObservableValue
                var obj: Any?
                synchronized(observableValue.dataLock) {
                    obj = observableValue.pendingData
                    observableValue.pendingData = ObservableValue.NOT_SET
                }
                observableValue.setValue(obj)
                return
            }
            9 -> {
                TargetChecks.verify(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            8 -> {
                val callback = target as DrawerDragCallback
                val drawerPeekDistance = callback.dragHelper.edgeSize
                val gravity = callback.gravity
                // Gravity 3 is LEFT and 5 is RIGHT. A left drawer peeks at minus its width plus
                // the edge size: a 300 px drawer with a 20 px edge sits at left -280.
                val isDrawerWithGravityLeft = gravity == 3
                val drawerLayout = callback.drawerLayout
                val childDrawer: View?
                val width: Int
                if (isDrawerWithGravityLeft) {
                    childDrawer = drawerLayout.e(3)
                    width = (childDrawer?.width?.unaryMinus() ?: 0) + drawerPeekDistance
                } else {
                    childDrawer = drawerLayout.e(5)
                    width = drawerLayout.width - drawerPeekDistance
                }
                // The drawer slides only if it is further hidden than the peek position and h
                // returns 0 for it.
                if (childDrawer != null && ((isDrawerWithGravityLeft && childDrawer.left < width) || (!isDrawerWithGravityLeft && childDrawer.left > width)) && drawerLayout.h(childDrawer) == 0) {
                    val lp = childDrawer.layoutParams as DrawerParams
                    callback.dragHelper.slideViewTo(childDrawer, width, childDrawer.top)
                    lp.peeking = true
                    drawerLayout.invalidate()
                    val dragEdge = if (isDrawerWithGravityLeft) 5 else 3
                    val edgeView = drawerLayout.e(dragEdge)
                    if (edgeView != null) {
                        drawerLayout.b(edgeView, true)
                    }
                    // Action 3 is ACTION_CANCEL. Children are sent one cancel, and t keeps it from
                    // being sent again.
                    if (!drawerLayout.t) {
                        val time = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(time, time, 3, 0.0f, 0.0f, 0)
                        val childCount = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawerLayout.t = true
                    }
                }
                return
            }
            7 -> {
                synchronized(this) {
                    (target as BoundView).pendingRebind = false
                }
                // Drains the reference queue before checking this view's state.
                while (BoundView.REFERENCE_QUEUE.poll() != null) {}
                if (!(target as BoundView).root.isAttachedToWindow) {
                    val view = (target as BoundView).root
                    // Removing before adding keeps the reattach listener registered exactly once.
                    view.removeOnAttachStateChangeListener(BoundView.REATTACH_LISTENER)
                    view.addOnAttachStateChangeListener(BoundView.REATTACH_LISTENER)
                } else if ((target as BoundView).executingBindings) {
                    (target as BoundView).requestRebind()
                } else if ((target as BoundView).hasPendingBindings()) {
                    (target as BoundView).executingBindings = true
                    (target as BoundView).executeBindings()
                    (target as BoundView).executingBindings = false
                }
                return
            }
            6 -> {
                (target as ScrollStateHost).setScrollState(0)
                return
            }
            5 -> {
                val fastScroller = target as ListAutoScroller
                if (fastScroller.animating) {
                    if (fastScroller.needsReset) {
                        fastScroller.needsReset = false
                        val scroller = fastScroller.scroller
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.lastDeltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    val scrollbarAnimator = fastScroller.scroller
                    // A stopTime of 0 or less means not stopped. Otherwise scrolling continues
                    // until the ramp-down after stopTime has passed.
                    if (scrollbarAnimator.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollbarAnimator.stopTime + scrollbarAnimator.rampDownDuration) {
                        if (fastScroller.shouldAnimate()) {
                            if (fastScroller.needsCancel) {
                                fastScroller.needsCancel = false
                                val now = SystemClock.uptimeMillis()
                                val cancel = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                                fastScroller.targetView.onTouchEvent(cancel)
                                cancel.recycle()
                            }
                            if (scrollbarAnimator.lastDeltaTime == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                            val currentTime = AnimationUtils.currentAnimationTimeMillis()
                            val f = scrollbarAnimator.valueAt(currentTime)
                            // 4f - 4f² is 0 at f = 0 and f = 1 and peaks at 1 when f = 0.5. For
                            // example, f = 0.25 gives 0.75.
                            val f2 = (f * 4.0f) + ((-4.0f) * f * f)
                            val j = currentTime - scrollbarAnimator.lastDeltaTime
                            scrollbarAnimator.lastDeltaTime = currentTime
                            // Scroll amount is elapsed ms × factor × deltaY. For example, 16 ms ×
                            // 0.75 × deltaY.
                            val delta = (j * f2 * scrollbarAnimator.deltaY).toInt()
                            fastScroller.listView.scrollListBy(delta)

                            // Reposted on each animation frame until animating is cleared.
                            fastScroller.targetView.postOnAnimation(this)
                        } else {
                            fastScroller.animating = false
                        }
                    } else {
                        fastScroller.animating = false
                    }
                }
                return
            }
            4 -> {
                val superTooltipImpl = target as d_2
                // Drops any queued copy of this job so only one run is pending.
                superTooltipImpl.removeCallbacks(this)
                val motionEvent = superTooltipImpl.Z0
                if (motionEvent != null) {
                    // Tool type 3 is a mouse. Action 1 is UP, 10 is HOVER_EXIT, 7 is HOVER_MOVE, 9
                    // is HOVER_ENTER and 2 is MOVE.
                    val isMouse = motionEvent.getToolType(0) == 3
                    val actionMasked = motionEvent.actionMasked
                    val handledHover = if (isMouse) actionMasked == 10 || actionMasked == 1 else actionMasked == 1
                    if (!handledHover) {
                        // Hover enter and move are replayed as HOVER_MOVE, and every other action
                        // as MOVE.
                        val event = if (actionMasked == 7 || actionMasked == 9) 7 else 2
                        superTooltipImpl.C(motionEvent, event, superTooltipImpl.a1, false)
                    }
                }
                return
            }
            3 -> {
                (target as PendingState).pendingValue = null
                (target as PendingState).pendingKey = null
                return
            }
            2 -> {
                (target as ListenableFuture<*>).cancel(true)
                return
            }
            1 -> {
                val drawable = target as StateDrawable
                drawable.applyState(true)
                drawable.invalidateSelf()
                return
            }
            0 -> {
                val host = target as MenuPanelHost
                val callback = host.windowCallback
                val menu = host.menu
                val dispatchingMenu: DispatchingMenu? = menu as? DispatchingMenu
                // Item-change dispatch is paused during the rebuild and resumed in finally, even
                // if a callback throws.
                dispatchingMenu?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either callback declines, the menu is left empty rather than partly
                    // built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    dispatchingMenu?.startDispatchingItemsChanged()
                }
                return
            }

            else -> {
                val scroller = target as DiscreteScrollView
                scroller.b()
                return
            }
        }
    }

    /**
     * Reads the ids of the invalidated tables and, if there are any, runs the cleanup statement.
     */
    fun takeInvalidatedTableIds(): Set<Int> {
        val invalidationTracker = target as InvalidationTracker
        val newTableIds = buildSet {
            invalidationTracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 holds the table id.
                    val tableId = cursor.getInt(0)
                    add(tableId)
                }
            }
        }
        // The cleanup statement runs only when something was invalidated, which avoids a write on
        // every refresh.
        if (newTableIds.isNotEmpty()) {
            checkNotNull(invalidationTracker.cleanupStatement)
            val statement = requireNotNull(invalidationTracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return newTableIds
    }
}
