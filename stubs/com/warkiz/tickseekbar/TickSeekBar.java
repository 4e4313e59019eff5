// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar), which no registry serves: a seek
// bar with evenly spaced tick marks, drawn from a Builder; the track up to the thumb takes the
// thumb colour. Dragging moves the thumb from tick to tick.
package com.warkiz.tickseekbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    /** Tick marks a Builder starts with. */
    public static int m0 = 0;
    private final Builder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public TickSeekBar(Builder builder) {
        super(builder.a);
        this.builder = builder;
        this.progress = Math.max(builder.c, Math.min(builder.b, builder.d));
    }

    public float getProgress() {
        return progress;
    }

    private float trackStart() {
        return getPaddingLeft() + Math.max(builder.i, builder.o) / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - Math.max(builder.i, builder.o) / 2f;
    }

    private float xOf(float value) {
        float span = builder.b - builder.c;
        return trackStart() + (span == 0f ? 0f : (value - builder.c) / span) * (trackEnd() - trackStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.max(builder.i, builder.o) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + Math.max(builder.i, builder.o) / 2f;
        float thumbX = xOf(progress);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFD6D6D6);
        canvas.drawLine(thumbX, y, trackEnd(), y, paint);
        paint.setColor(builder.h);
        canvas.drawLine(trackStart(), y, thumbX, y, paint);
        for (int t = 0; t < builder.m; t++) {
            float x = builder.m == 1 ? trackStart() : trackStart() + t * (trackEnd() - trackStart()) / (builder.m - 1);
            draw(canvas, builder.p, x, y, builder.o);
        }
        draw(canvas, builder.k, thumbX, y, builder.i);
    }

    private void draw(Canvas canvas, Drawable drawable, float x, float y, int size) {
        int half = size / 2;
        if (drawable != null) {
            drawable.setBounds(Math.round(x) - half, Math.round(y) - half, Math.round(x) + half, Math.round(y) + half);
            drawable.draw(canvas);
        } else {
            paint.setColor(builder.h);
            canvas.drawCircle(x, y, half, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored here when the bar has fewer than two tick marks, and the thumb only
        // ever lands on a tick; the TickSeekBar library also lets a bar with no tick marks be
        // dragged to any value.
        if (!isEnabled() || builder.m < 2) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float width = trackEnd() - trackStart();
            float fraction = width <= 0f ? 0f : Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / width));
            int tick = Math.round(fraction * (builder.m - 1));
            progress = builder.c + tick * (builder.b - builder.c) / (builder.m - 1);
            invalidate();
            return true;
        }
        return action == MotionEvent.ACTION_UP;
    }
}
