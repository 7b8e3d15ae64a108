/*
 * Builds its screen in code with no layout file: the rationale text and an allow button whose
 * ButtonClickListener receives this activity. askPermissions requests the set chosen by
 * permissions(). onRequestPermissionsResult then rechecks that same set against the system instead
 * of reading grantResults. MainActivity opens and this screen finishes only when every permission
 * in the set is held; otherwise the screen stays so the user can tap again.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.listeners2.ButtonClickListener;

/**
 * Asks for the microphone and audio-file permissions (allowButton: ButtonClickListener 1); once
 * they are granted the voice changer's home opens.
 */
public class PermissionActivity extends AppCompatActivity {
    /**
     * Links the request in askPermissions to its result; results carrying any other code are
     * ignored.
     */
    public static final int REQUEST_CODE = 301;

    public Button allowButton;
    public TextView actionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        actionView = new TextView(this);
        actionView.setText(R.string.permission_recording_page);
        box.addView(actionView);
        allowButton = new Button(this);
        allowButton.setText(R.string.vc_allow);
        allowButton.setOnClickListener(new ButtonClickListener(this, 1));
        box.addView(allowButton);
        setContentView(box);
    }

    private String[] permissions() {
        // Above API 32 (S_V2), audio files need READ_MEDIA_AUDIO, given here as a string literal;
        // older versions ask for both external storage permissions instead.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
                ? new String[]{Manifest.permission.RECORD_AUDIO, "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public void askPermissions() {
        ActivityCompat.requestPermissions(this, permissions(), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Uses the current permission state, so a permission granted earlier but missing from this
        // result still counts; one missing permission ends the method.
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen, so pressing back on the home screen does not return here.
        finish();
    }
}
