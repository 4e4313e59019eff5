// Stand-in for the RangeSeekBar library (com.jaygoo.widget), which no registry serves: a bar with
// two draggable thumbs that pick a range between a minimum and a maximum; the dragged thumb's value
// shows above it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final SeekBar left = new SeekBar(this);
    private final SeekBar right = new SeekBar(this);
    private float min = 0f;
    private float max = 100f;
    private float interval;
    private SeekBar dragged;
    private OnRangeChangedListener listener;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.##");

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // This stub passes the AttributeSet only to View and reads none of the bar's own XML
        // attributes, while the library reads its limits, colours and thumb sizes from them.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        right.value = max;
        paint.setTextSize(12f * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    /** Sets the selected range; values are kept within the bar's limits and in order. */
    public void g(float leftValue, float rightValue) {
        left.value = clamp(Math.min(leftValue, rightValue));
        right.value = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.a(left.value, right.value);
    }

    /** Sets the bar's limits and the step that values snap to (0 for none). */
    public void h(float min, float max, float interval) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        this.interval = interval;
        left.value = clamp(left.value);
        right.value = clamp(right.value);
        invalidate();
    }

    private float clamp(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (interval > 0f) v = min + Math.round((v - min) / interval) * interval;
        return v;
    }

    private float thumbRadius() {
        return 10f * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius() * 1.5f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius() * 1.5f;
    }

    private float xOf(float value) {
        float span = max - min;
        return trackStart() + (span == 0f ? 0f : (value - min) / span) * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        return min + (width <= 0f ? 0f : (x - trackStart()) / width) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(thumbRadius() * 3 + paint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius() * 1.5f;
        paint.setStrokeWidth(3f * density);
        paint.setColor(0xFFD6D6D6);
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setColor(0xFFE5004B);
        canvas.drawLine(xOf(left.value), y, xOf(right.value), y, paint);
        for (SeekBar thumb : new SeekBar[] {left, right}) {
            float x = xOf(thumb.value);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, thumbRadius() * (1f + 0.2f * thumb.A), paint);
            paint.setColor(0xFFE5004B);
            canvas.drawCircle(x, y, thumbRadius() * 0.5f, paint);
            if (thumb == dragged) {
                paint.setColor(0xFF212121);
                canvas.drawText(indicatorFormat.format(thumb.value), x, y - thumbRadius() * 2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(x - xOf(left.value)) <= Math.abs(x - xOf(right.value)) ? left : right;
                if (left.value == right.value) dragged = x < xOf(left.value) ? left : right;
                // Pressing a thumb does not notify the listener in this stub, while the library
                // reports the start of tracking on the press itself.
                dragged.setPressed(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) return false;
                float value = clamp(valueAt(x));
                dragged.value = dragged == left ? Math.min(value, right.value) : Math.max(value, left.value);
                invalidate();
                if (listener != null) listener.a(left.value, right.value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged == null) return false;
                dragged.setPressed(false);
                dragged = null;
                invalidate();
                if (listener != null) listener.b();
                return true;
            default:
                return false;
        }
    }
}
