package com.gowtham.library.ui.seekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import seekbarlisteners.RangeChangeListener;

/**
 * The trimmer's range bar (local copy of the trimmer library's widget, with the field names the
 * trimmer's setup writes): absoluteMaxValue is the largest value (maxValue as given),
 * absoluteMaxStartValue where the end thumb starts (maxStartValue as given), gap the least gap
 * between the thumbs, fixGap a fixed gap (0: none); apply() applies them. The track runs between
 * the paddings. Dragging a thumb reports the range in whole seconds (Longs)
 * while it moves and, to the final-value listener, where it ends.
 */
public class CrystalRangeSeekbar extends View {
    public float maxValue;
    public float absoluteMaxValue;
    public float maxStartValue;
    public float absoluteMaxStartValue;
    public float gap;
    public float fixGap;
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

    /** Puts the thumbs at 0 and absoluteMaxStartValue (or 0 and fixGap) on a scale of 0..absoluteMaxValue. */
    public void apply() {
        min = 0;
        max = Math.min(fixGap > 0 ? fixGap : absoluteMaxStartValue, absoluteMaxValue);
        invalidate();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float xOf(float value) {
        return getPaddingLeft() + (absoluteMaxValue > 0 ? value / absoluteMaxValue : 0) * trackWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || absoluteMaxValue <= 0) {
            return false;
        }
        float value = Math.round(Math.max(0, Math.min(absoluteMaxValue, (event.getX() - getPaddingLeft()) / trackWidth() * absoluteMaxValue)));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - min) < Math.abs(value - max) || (min == max && value < min);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (fixGap > 0) {
            // A fixed gap moves the range as one.
            min = Math.max(0, Math.min(absoluteMaxValue - fixGap, draggingMin ? value : value - fixGap));
            max = min + fixGap;
        } else if (draggingMin) {
            min = Math.max(0, Math.min(value, max - gap));
        } else {
            max = Math.min(absoluteMaxValue, Math.max(value, min + gap));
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
