package com.gowtham.library.ui.seekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import seekbarlisteners.RangeChangeListener;

/**
 * The trimmer's range bar (local copy of the trimmer library's widget, with the short field names
 * the trimmer's setup writes): i is the largest value (f as given), k where the end thumb starts
 * (g as given), m the least gap between the thumbs, n a fixed gap (0: none); b() applies them. The
 * track runs between the paddings. Dragging a thumb reports the range in whole seconds (Longs)
 * while it moves and, to the final-value listener, where it ends.
 */
public class CrystalRangeSeekbar extends View {
    public float f;
    public float i;
    public float g;
    public float k;
    public float m;
    public float n;
    private float min;
    private float max;
    private boolean draggingMin;
    private RangeChangeListener changeListener;
    private RangeChangeListener finalListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As the library's widget does, the new listener is told the current range at once. */
    public void setOnRangeSeekbarChangeListener(RangeChangeListener listener) {
        changeListener = listener;
        if (listener != null) {
            listener.onRangeChanged(Long.valueOf((long) min), Long.valueOf((long) max));
        }
    }

    public void setOnRangeSeekbarFinalValueListener(RangeChangeListener listener) {
        finalListener = listener;
    }

    /** Puts the thumbs at 0 and k (or 0 and the fixed gap n) on a scale of 0..i. */
    public void b() {
        min = 0;
        max = Math.min(n > 0 ? n : k, i);
        invalidate();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float xOf(float value) {
        return getPaddingLeft() + (i > 0 ? value / i : 0) * trackWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || i <= 0) {
            return false;
        }
        float value = Math.round(Math.max(0, Math.min(i, (event.getX() - getPaddingLeft()) / trackWidth() * i)));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - min) < Math.abs(value - max) || (min == max && value < min);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (n > 0) {
            // A fixed gap moves the range as one.
            min = Math.max(0, Math.min(i - n, draggingMin ? value : value - n));
            max = min + n;
        } else if (draggingMin) {
            min = Math.max(0, Math.min(value, max - m));
        } else {
            max = Math.min(i, Math.max(value, min + m));
        }
        invalidate();
        RangeChangeListener listener = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                ? finalListener : changeListener;
        if (listener != null) {
            listener.onRangeChanged(Long.valueOf((long) min), Long.valueOf((long) max));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float radius = Math.min(getHeight() / 3f, Math.max(getPaddingLeft(), 1));
        paint.setStrokeWidth(radius / 2);
        paint.setColor(0xFF9E9E9E);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(0xFFFF6D00);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        canvas.drawCircle(xOf(min), y, radius, paint);
        canvas.drawCircle(xOf(max), y, radius, paint);
    }
}
