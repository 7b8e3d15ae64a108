package com.pelvalix.recording.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.recording.services.ScreenShotPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback3.CallbackAdapter;
import app.overlay.CaptureListener;

/**
 * Transparent screen that asks for screen-capture consent. Started from the notification: with
 * action START_RECORDING_ACTION it starts a recording (CallbackAdapter kind 11); with the extra
 * "isTakeScreenShot" it grabs one frame (DispatchRunnable 23 → ScreenFrameListener →
 * onFrameCaptured) and shows it in ScreenShotPreviewActivity.
 */
public class ProjectionActivity extends AppCompatActivity implements CaptureListener {
    public static int REQUEST_CODE = 0;
    public static final String START_RECORDING_ACTION = "START_RECORDING_ACTION";

    /** Screenshot mode: the consent result is handled 300 ms later so the dialog is off screen. */
    public boolean delayStart = false;
    public boolean isTakeScreenShot = false;
    public VirtualDisplay virtualDisplay;

    public final ActivityResultLauncher<Intent> projectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> new CallbackAdapter(this, 11).onActivityResult(result));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTakeScreenShot = getIntent().getBooleanExtra("isTakeScreenShot", false);
        delayStart = isTakeScreenShot;
        if (savedInstanceState == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projectionLauncher.launch(manager.createScreenCaptureIntent());
        }
    }

    /** Saves the frame as ScreenRecording/Screenshot_<ms>.png and opens its preview. */
    @Override
    public void onFrameCaptured(byte[] pngBytes) {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        File dir = new File(getExternalFilesDir(null), "ScreenRecording");
        dir.mkdirs();
        File file = new File(dir, "Screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pngBytes);
            Intent preview = new Intent(this, ScreenShotPreviewActivity.class);
            preview.putExtra("videoPath", file.getAbsolutePath());
            startActivity(preview);
        } catch (IOException e) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
        }
        // finish() only: the preview was started into this same task.
        finish();
    }
}
