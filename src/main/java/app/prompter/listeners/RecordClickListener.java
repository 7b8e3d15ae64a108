/*
 * Click handler for RecordFragment's start control (variant 0) and stop control (any other
 * variant). Start builds MediaStore output options for an MP4 in DCIM under the app-name folder,
 * checks RECORD_AUDIO, resets the timer fields and starts a CameraX recording with audio whose
 * events go to a RecordEventListener on the main executor. Stop hides and zeroes the timer, swaps
 * the buttons back, closes the recording and clears the fragment's recording and paused flags. The
 * fragment's videoRecording field is the shared gate: start acts only while it is null, and stop
 * sets it back to null.
 */
package app.prompter.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;

import binding.CameraPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.fragments.RecordFragment;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import recording.RecordEventListener;

/**
 * Holds no state of its own; every read and write goes through the fragment's public fields, so
 * the same fields are also touched by RecordCheckedListener.
 */
public final class RecordClickListener implements View.OnClickListener {

    public final RecordFragment fragment;
    /**
     * Selects the action: 0 starts a recording, any other value stops it.
     */
    public final int variant;

    public RecordClickListener(final RecordFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        RecordFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                // Start a new recording into the gallery unless one is running
                if (fragment.videoRecording == null) {
                    // The buttons are swapped before the permission check below. Without
                    // RECORD_AUDIO they are swapped back and no recording is made.
                    CameraPreviewBinding binding = fragment.binding;
                    View startButton;
                    if (binding != null) {
                        startButton = binding.startButton;
                    } else {
                        startButton = null;
                    }
                    if (startButton != null) {
                        startButton.setVisibility(View.GONE);
                    }
                    CameraPreviewBinding stopBinding = fragment.binding;
                    View stopButton;
                    if (stopBinding != null) {
                        stopButton = stopBinding.stopButton;
                    } else {
                        stopButton = null;
                    }
                    if (stopButton != null) {
                        stopButton.setVisibility(View.VISIBLE);
                    }
                    // Names the file after the wall clock in milliseconds, e.g. a clock of 1234567
                    // gives 1234567.mp4.
                    String fileName = System.currentTimeMillis() + ".mp4";
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    // Places the file in a folder named after the app string inside the DCIM
                    // directory.
                    values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + fragment.getString(R.string.app_name));
                    values.put("mime_type", "video/mp4");
                    Context context = fragment.getAppContext();
                    ContentResolver contentResolver;
                    if (context != null) {
                        contentResolver = context.getContentResolver();
                    } else {
                        contentResolver = null;
                    }
                    // Kotlin's checkNotNull throws NullPointerException here when the fragment has
                    // no application context, before any output or recording is set up.
                    Intrinsics.checkNotNull(contentResolver);
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // Targets the external video collection, so the finished file is inserted
                    // through the content resolver rather than written to a raw path.
                    MediaStoreOutputOptions.Builder optionsBuilder = new MediaStoreOutputOptions.Builder(contentResolver, uri);
                    optionsBuilder.setContentValues(values);
                    MediaStoreOutputOptions options = optionsBuilder.build();
                    Context permissionContext = fragment.getAppContext();
                    Intrinsics.checkNotNull(permissionContext);
                    // Only PERMISSION_GRANTED goes on. Any other result restores the idle buttons
                    // and makes no recording.
                    if (ContextCompat.checkSelfPermission(permissionContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        // Drops any tick still queued from an earlier session before the counters
                        // are reset, so an old tick cannot repaint the timer.
                        fragment.mainHandler.removeCallbacks(fragment.timerRunnable);
                        fragment.startTime = 0L;
                        fragment.pausedTime = 0L;
                        // Uptime is taken as the timer's starting reference; startTime and
                        // pausedTime begin from zero.
                        fragment.elapsedTime = SystemClock.uptimeMillis();
                        CameraPreviewBinding timerBinding = fragment.binding;
                        TextView timerText;
                        if (timerBinding != null) {
                            timerText = timerBinding.timerText;
                        } else {
                            timerText = null;
                        }
                        if (timerText != null) {
                            timerText.setText("00:00:00");
                        }
                        // The binding is read again for the visibility change; both reads tolerate
                        // a null binding and then skip the update.
                        CameraPreviewBinding shownBinding = fragment.binding;
                        TextView shownTimer = null;
                        if (shownBinding != null) {
                            shownTimer = shownBinding.timerText;
                        }
                        if (shownTimer != null) {
                            shownTimer.setVisibility(View.VISIBLE);
                        }
                        Recorder recorder = fragment.getRecorder();
                        Context recordContext = fragment.getAppContext();
                        Intrinsics.checkNotNull(recordContext);
                        // withAudioEnabled throws SecurityException rather than recording without
                        // sound when RECORD_AUDIO is not granted.
                        PendingRecording request = recorder.prepareRecording(recordContext, options).withAudioEnabled();
                        Context executorContext = fragment.getAppContext();
                        Intrinsics.checkNotNull(executorContext);
                        // The main executor delivers the recording events on the UI thread, where
                        // the listener can touch the fragment's views.
                        Executor executor = ContextCompat.getMainExecutor(executorContext);
                        RecordEventListener listener = new RecordEventListener(fragment, 4);
                        // Storing the returned handle blocks further start clicks and gives the
                        // stop branch and RecordCheckedListener something to close, pause or
                        // resume.
                        fragment.videoRecording = request.start(executor, listener);
                    } else {
                        if (startButton != null) {
                            startButton.setVisibility(View.VISIBLE);
                        }
                        if (stopButton != null) {
                            stopButton.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            default: {
                // Stop the running recording and restore the idle controls
                CameraPreviewBinding binding = fragment.binding;
                // Each view is looked up through a possibly null binding and skipped when absent,
                // so stopping after the views are gone still closes the recording.
                View timerView;
                if (binding != null) {
                    timerView = binding.timerText;
                } else {
                    timerView = null;
                }
                if (timerView != null) {
                    timerView.setVisibility(View.GONE);
                }
                CameraPreviewBinding timerBinding = fragment.binding;
                TextView timerText;
                if (timerBinding != null) {
                    timerText = timerBinding.timerText;
                } else {
                    timerText = null;
                }
                if (timerText != null) {
                    // The timer text goes back to zero so the next start shows a fresh count.
                    timerText.setText("00:00:00");
                }
                CameraPreviewBinding startBinding = fragment.binding;
                View startButton;
                if (startBinding != null) {
                    startButton = startBinding.startButton;
                } else {
                    startButton = null;
                }
                if (startButton != null) {
                    startButton.setVisibility(View.VISIBLE);
                }
                CameraPreviewBinding stopBinding = fragment.binding;
                View stopButton;
                if (stopBinding != null) {
                    stopButton = stopBinding.stopButton;
                } else {
                    stopButton = null;
                }
                if (stopButton != null) {
                    stopButton.setVisibility(View.GONE);
                }
                Recording recording = fragment.videoRecording;
                if (recording != null) {
                    // Closing the CameraX recording finalizes it, the same as stopping it.
                    recording.close();
                }
                // Clearing the handle is what lets the next start click begin a new recording.
                fragment.videoRecording = null;
                fragment.recording = false;
                // With recording and paused both false, RecordCheckedListener takes its revert
                // branch until a new recording sets them again.
                fragment.paused = false;
                CameraPreviewBinding toggleBinding = fragment.binding;
                AppCompatToggleButton toggle = null;
                if (toggleBinding != null) {
                    toggle = toggleBinding.flashToggle;
                }
                if (toggle != null) {
                    // The flash toggle is set back to checked as part of returning the controls to
                    // their idle state.
                    toggle.setChecked(true);
                }
                fragment.showToast("Saved Successfully");
                return;
            }
        }
    }
}
