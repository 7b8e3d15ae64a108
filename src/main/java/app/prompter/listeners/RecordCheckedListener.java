/*
 * Pause and resume toggle for RecordFragment that keeps three things in step: the CameraX
 * recording, the timer runnable on the fragment's main handler, and the scrolling script text. The
 * branch is chosen from the fragment's recording and paused flags, not from the new checked state,
 * and each branch leaves those flags opposite to each other. When the flags allow neither pause
 * nor resume, the toggle is set back to its previous state.
 */
package app.prompter.listeners;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.CompoundButton;

import androidx.camera.video.Recording;

import binding.CameraPreviewBinding;

import com.tools.prompter.fragments.RecordFragment;
import com.tools.prompter.helper.ScrollTextView;

import app.task.TaskRunnable;

/**
 * @see com.tools.prompter.fragments.RecordFragment
 **/
public final class RecordCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CameraPreviewBinding binding;

    public final RecordFragment fragment;

    public RecordCheckedListener(RecordFragment fragment, CameraPreviewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        RecordFragment fragment = this.fragment;
        CameraPreviewBinding cameraPreviewBinding = this.binding;

        // Read once up front; the branches change fragment.recording, but only this snapshot
        // decides which path runs.
        boolean todo = fragment.recording;
        Handler handler = fragment.mainHandler;
        TaskRunnable timerRunnable = fragment.timerRunnable;

        // Pausing needs recording true and paused false, resuming needs the reverse; both false,
        // as after a stop, falls through to the revert branch.
        if (todo && !fragment.paused) {

            fragment.paused = true;
            fragment.recording = false;

            Recording recording = fragment.videoRecording;
            if (recording != null) {
                recording.pause();
            }

            // Removing the queued tick stops the timer display from advancing while paused.
            handler.removeCallbacks(timerRunnable);
            // Adds startTime to the running pause total, e.g. pausedTime 2000 and startTime 3000
            // give 5000.
            fragment.pausedTime += fragment.startTime;
            ScrollTextView scrollTextView;
            if (fragment.binding != null) {
                scrollTextView = fragment.binding.scrollText;
            } else {
                scrollTextView = null;
            }
            // Freeze the scrolling text where it currently is
            if (scrollTextView != null && !scrollTextView.isPaused) {
                scrollTextView.isPaused = true;
                // The position is read before abortAnimation because aborting jumps the Scroller
                // to its final Y, which would lose the frozen spot.
                scrollTextView.pausedY = scrollTextView.scroller.getCurrY();
                scrollTextView.scroller.abortAnimation();
            }

        } else if (!todo && fragment.paused) {

            fragment.paused = false;
            fragment.recording = true;

            Recording recording = fragment.videoRecording;
            if (recording != null) {
                recording.resume();
            }

            // A zero delay queues the timer tick for the next pass of the main loop rather than
            // running it inline.
            handler.postDelayed(timerRunnable, 0L);
            // Sets the reference instant the timer counts from after resuming.
            fragment.elapsedTime = SystemClock.uptimeMillis();

            ScrollTextView scrollTextView;
            if (fragment.binding != null) {
                scrollTextView = fragment.binding.scrollText;
            } else {
                scrollTextView = null;
            }
            // Continue scrolling from the frozen position
            if (scrollTextView != null && scrollTextView.isPaused) {
                scrollTextView.isPaused = false;
                // Restarts scrolling from the Y saved when pausing, so the script continues where
                // it stopped.
                scrollTextView.resumeScroll(scrollTextView.pausedY);
            }
        } else {
            // Nothing to pause or resume: revert the toggle
            boolean reverted = !isChecked;
            cameraPreviewBinding.flashToggle.setChecked(reverted);
        }
    }
}
