package com.norlenix.voiceavatar.changer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.listeners2.VoiceChangerClickListener;

/**
 * Entry screen of the voice changer, opened from the recorder's home. Its controls go to
 * VoiceChangerClickListener: 0 back, 1 audio, 2 video, 3 trending effect, 4 tutorial; "More tools"
 * opens the voice changer's own menu (MainActivity: my voices, record, open file, text to audio,
 * language, rate, share).
 */
public class VoiceChangerActivity extends AppCompatActivity {

    public static final int VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_changer);
        findViewById(R.id.vc_back).setOnClickListener(new VoiceChangerClickListener(this, 0));
        findViewById(R.id.vc_audio).setOnClickListener(new VoiceChangerClickListener(this, 1));
        findViewById(R.id.vc_video).setOnClickListener(new VoiceChangerClickListener(this, 2));
        findViewById(R.id.vc_trending).setOnClickListener(new VoiceChangerClickListener(this, 3));
        findViewById(R.id.vc_tutorial).setOnClickListener(new VoiceChangerClickListener(this, 4));
        findViewById(R.id.vc_menu).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        // The trending effect plays cacheDir/tem_music_file.mp3: the shipped sample goes there.
        try (InputStream in = getResources().openRawResource(R.raw.tem_music_file);
             OutputStream out = new FileOutputStream(new File(getCacheDir(), "tem_music_file.mp3"))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** "type_audio" opens the file-type screen with the voice section open, else the video one. */
    public void openWithType(String type) {
        Intent intent = new Intent(this, ChooseTypeActivity.class);
        intent.putExtra("voiceType", "type_audio".equals(type) ? "AUDIO" : "VIDEO");
        startActivity(intent);
    }
}
