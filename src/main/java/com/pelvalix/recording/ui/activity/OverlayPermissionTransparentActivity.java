package com.pelvalix.recording.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.overlay2.OverlayTouchListener;

/**
 * Transparent hint shown over the system "display over other apps" settings page; any touch
 * closes it (OverlayTouchListener kind 2).
 */
public class OverlayPermissionTransparentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay_permission_transparent);
        findViewById(R.id.overlayPermissionRoot).setOnTouchListener(new OverlayTouchListener(this, 2));
    }
}
