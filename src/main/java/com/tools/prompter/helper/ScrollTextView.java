package com.tools.prompter.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The teleprompter's text: scrolls its content upward at a steady speed (pixels per second, set
 * with setSpeed) once started, can be paused where it is (isPaused, pausedY) and resumed from
 * there.
 */
public class ScrollTextView extends AppCompatTextView {
    public final Scroller scroller;
    public boolean isPaused = true;
    public int pausedY = 0;
    public float speed = 40f;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (!isPaused) {
            resumeScroll(scroller.getCurrY());
        }
    }

    /** Starts scrolling from the top. */
    public void startScroll() {
        isPaused = false;
        resumeScroll(0);
    }

    /** Scrolls from the given offset to the end of the text at the current speed. */
    public void resumeScroll(int fromY) {
        isPaused = false;
        int distance = Math.max(0, scrollLength() - fromY);
        int duration = speed <= 0 ? Integer.MAX_VALUE : (int) (distance * 1000f / speed);
        scroller.startScroll(0, fromY, 0, distance, duration);
        invalidate();
    }

    public void stopScroll() {
        isPaused = true;
        pausedY = scroller.getCurrY();
        scroller.abortAnimation();
    }

    private int scrollLength() {
        int lineHeight = getLineHeight();
        int textHeight = getLineCount() * lineHeight;
        return Math.max(0, textHeight - (getHeight() - getTotalPaddingTop() - getTotalPaddingBottom()));
    }
}
