package com.gowtham.library.ui.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import seekbarlisteners.SeekbarListener;

/**
 * The trimmer's position bar (local copy of the trimmer library's widget): h is the value to show,
 * a() applies it; a drag by the user reports the new value (a Long) to the listener.
 */
public class CrystalSeekbar extends AppCompatSeekBar {
    public int h;
    private SeekbarListener listener;

    public CrystalSeekbar(Context context) {
        super(context);
        init();
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onSeek(Long.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnSeekbarChangeListener(SeekbarListener listener) {
        this.listener = listener;
    }

    /** Shows the value h. */
    public void a() {
        setProgress(h);
    }
}
