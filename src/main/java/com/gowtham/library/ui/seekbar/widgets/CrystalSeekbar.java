package com.gowtham.library.ui.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import seekbarlisteners.SeekListener;

/**
 * The trimmer's position bar (local copy of the trimmer library's widget): absoluteMaxValue is the
 * largest value (maxValue as given), minStartValue the value to show, apply() applies them; where a
 * drag by the user ends, the value (a Long) goes to the final-value listener.
 */
public class CrystalSeekbar extends AppCompatSeekBar {
    public float absoluteMaxValue;
    public float maxValue;
    public int minStartValue;
    private SeekListener listener;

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
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onSeek(Long.valueOf(seekBar.getProgress()));
                }
            }
        });
    }

    public void setOnSeekbarFinalValueListener(SeekListener listener) {
        this.listener = listener;
    }

    /** Shows the value minStartValue on a scale of 0..absoluteMaxValue. */
    public void apply() {
        setMax((int) absoluteMaxValue);
        setProgress(minStartValue);
    }
}
