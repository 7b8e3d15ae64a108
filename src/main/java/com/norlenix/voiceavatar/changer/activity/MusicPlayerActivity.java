/*
 * Reads the voice's path and an optional display name from the intent, builds an ExoPlayer bound
 * to the layout's player view, and starts playback once it is prepared. The player exists only
 * from initData until onDestroy. onPause stops playback without releasing the player, and
 * onDestroy releases it and clears the field.
 */
package com.norlenix.voiceavatar.changer.activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;

import app.binding.PlayerBinding;
import app.task.TaskRunnable;
import base.BaseBindingActivity;

/** Plays a saved voice (extra key_path_voice) with its name and size. */
public class MusicPlayerActivity extends BaseBindingActivity {
    public String filePath;
    private ExoPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void initData() {
        filePath = getIntent().getStringExtra("key_path_voice");
        PlayerBinding binding = (PlayerBinding) getBinding();
        String name = getIntent().getStringExtra("key_filename_effect");
        // The title falls back from the name extra to the path's last part, then to empty; for
        // example, a path ending in /voices/a.m4a with no name shows a.m4a.
        binding.titleText.setText(name != null ? name : filePath != null ? new File(filePath).getName() : "");
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // Media is set only for an existing regular file; otherwise the player stays empty and
        // nothing plays.
        if (filePath != null && new File(filePath).isFile()) {
            player.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(new File(filePath))));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        // The name and size line (TaskRunnable 23) needs the player controls' detail views.
        if (binding.playerView.findViewById(R.id.tv_detail) != null
                && binding.playerView.findViewById(R.id.exo_duration) != null) {
            runOnUiThread(new TaskRunnable(this, 23));
        }
    }

    @Override
    public void setupClickListeners() {
        ((PlayerBinding) getBinding()).backButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Clearing the field makes the null checks skip a player that has already been
            // released.
            player = null;
        }
    }
}
